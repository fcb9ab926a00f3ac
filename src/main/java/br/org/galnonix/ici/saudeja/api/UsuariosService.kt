/*
 * Retrofit interface for user calls, in which GETs read lookup lists and a login-update record,
 * while PUTs each write one attribute of the user given by cdUsuario in the path. Every method
 * suspends and returns Response, so callers check isSuccessful and read the body themselves. For
 * the PUTs that body is Unit, so any content the server sends back is discarded.
 */
package br.org.galnonix.ici.saudeja.api


import br.org.galnonix.ici.saudeja.model.request.AtualizacaoDomicilioRequest
import br.org.galnonix.ici.saudeja.model.request.AtualizacaoRacaCorRequest
import br.org.galnonix.ici.saudeja.model.request.DeficienciasRequestVo
import br.org.galnonix.ici.saudeja.model.request.EscolaridadeRequestVo
import br.org.galnonix.ici.saudeja.model.request.FrequentaEscolaCrecheRequestVo
import br.org.galnonix.ici.saudeja.model.request.IdentidadeGeneroRequestVo
import br.org.galnonix.ici.saudeja.model.request.OrientacaoSexualRequestVo
import br.org.galnonix.ici.saudeja.model.request.UsuarioEdicaoRequest
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoLoginResponseVo
import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo
import br.org.galnonix.ici.saudeja.model.response.EscolaridadeResponseVo
import br.org.galnonix.ici.saudeja.model.response.IdentidadeDeGeneroResponseVo
import br.org.galnonix.ici.saudeja.model.response.OrientacaoSexualResponseVo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsuariosService {

    /**
     * This GET and the three other parameterless GETs (orientacao-sexuais, deficiencias,
     * escolaridades) fetch whole lists without any filter or paging parameter.
     */
    @GET("identidade-generos")
    suspend fun getIdentidadesDeGenero(): Response<List<IdentidadeDeGeneroResponseVo>>

    @GET("orientacao-sexuais")
    suspend fun getOrientacoesSexuais(): Response<List<OrientacaoSexualResponseVo>>

    /**
     * cdUsuario is substituted into the path, so a value of 42 yields
     * usuarios/42/atualizacao/login.
     */
    @GET("usuarios/{cdUsuario}/atualizacao/login")
    suspend fun getAtualizacaoLogin(
        @Path("cdUsuario") cdUsuario: Int
    ): Response<AtualizacaoLoginResponseVo>

    @GET("deficiencias")
    suspend fun getDeficiencias(): Response<List<DeficienciasResponseVo>>

    @GET("escolaridades")
    suspend fun getEscolaridades(): Response<List<EscolaridadeResponseVo>>

    /**
     * This is the only PUT without a path parameter, so the UsuarioEdicaoRequest body is the only
     * input it sends.
     */
    @PUT("usuarios/edicao-usuario")
    suspend fun salvarEdicaoUsuario(
        @Body request: UsuarioEdicaoRequest
    ): Response<Unit>

    /**
     * From here on, each PUT pairs a cdUsuario path segment with one request body for a single
     * attribute and expects no response content.
     */
    @PUT("usuarios/{cdUsuario}/orientacao-sexual")
    suspend fun atualizarOrientacaoSexual(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: OrientacaoSexualRequestVo
    ): Response<Unit>

    @PUT("usuarios/{cdUsuario}/identidade-genero")
    suspend fun atualizarIdentidadeGenero(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: IdentidadeGeneroRequestVo
    ): Response<Unit>

    @PUT("usuarios/{cdUsuario}/deficiencias")
    suspend fun atualizarDeficiencias(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: DeficienciasRequestVo
    ): Response<Unit>

    @PUT("usuarios/{cdUsuario}/frequenta-escola-creche")
    suspend fun atualizarFrequentaEscolaOuCreche(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: FrequentaEscolaCrecheRequestVo
    ): Response<Unit>

    @PUT("usuarios/{cdUsuario}/escolaridade")
    suspend fun atualizarEscolaridade(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: EscolaridadeRequestVo
    ): Response<Unit>

    @PUT("usuarios/{cdUsuario}/domicilio")
    suspend fun atualizarDomicilioUsuario(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: AtualizacaoDomicilioRequest
    ): Response<Unit>

    /**
     * Unlike the other PUTs, this one declares its AtualizacaoRacaCorRequest body as nullable with
     * a default of null.
     */
    @PUT("usuarios/{cdUsuario}/raca-cor")
    suspend fun atualizaRacaCor(
        @Path("cdUsuario") cdUsuario: Int,
        @Body request: AtualizacaoRacaCorRequest? = null
    ): Response<Unit>

}
