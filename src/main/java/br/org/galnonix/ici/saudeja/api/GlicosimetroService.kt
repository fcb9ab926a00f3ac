/*
 * Declares the Retrofit calls under glicosimetros, where a POST sends a batch body and two GETs
 * take cdUsuario as a path segment. As suspend functions returning Response, they hand HTTP error
 * statuses back to callers instead of throwing.
 */
package br.org.galnonix.ici.saudeja.api


import br.org.galnonix.ici.saudeja.model.glicosimetro.ListaRegistroGlicosimetroRequestVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroResponseVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.UsuarioGlicosimetroResponseVo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GlicosimetroService {

    @POST("glicosimetros")
    suspend fun enviarMedicaoGlicose(
        @Body request: ListaRegistroGlicosimetroRequestVo
    ): Response<Unit>

    /**
     * size is always sent because Int is non-null, so cdUsuario 7 yields
     * glicosimetros/usuario/7?size=15.
     */
    @GET("glicosimetros/usuario/{cdUsuario}")
    suspend fun getMedicoesGlicose(
        @Path("cdUsuario") cdUsuario: Int,
        @Query("size") size: Int = 15
    ) : Response<List<RegistroGlicosimetroResponseVo>>

    @GET("glicosimetros/usuario-glicosimetro/{cdUsuario}")
    suspend fun getFuncionalidadeGlicosimetroLiberada(
        @Path("cdUsuario") cdUsuario: Int
    ) : Response<UsuarioGlicosimetroResponseVo>

}
