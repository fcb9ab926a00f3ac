/*
 * Declares the remote operations on a user's profile, with no implementation here. Seven updates
 * take the user's Int id plus a request body and each returns a Flow of Unit. Four lookups take no
 * arguments and return Flows of response lists; getAtualizacaoLogin returns a single response for
 * an id. How and when each Flow reaches the network is left to the implementation.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.usuarios

import br.org.galnonix.ici.saudeja.model.response.AtualizacaoLoginResponseVo
import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo
import br.org.galnonix.ici.saudeja.model.response.EscolaridadeResponseVo
import br.org.galnonix.ici.saudeja.model.response.IdentidadeDeGeneroResponseVo
import br.org.galnonix.ici.saudeja.model.response.OrientacaoSexualResponseVo
import br.org.galnonix.ici.saudeja.model.request.AtualizacaoDomicilioRequest
import br.org.galnonix.ici.saudeja.model.request.AtualizacaoRacaCorRequest
import br.org.galnonix.ici.saudeja.model.request.DeficienciasRequestVo
import br.org.galnonix.ici.saudeja.model.request.EscolaridadeRequestVo
import br.org.galnonix.ici.saudeja.model.request.FrequentaEscolaCrecheRequestVo
import br.org.galnonix.ici.saudeja.model.request.IdentidadeGeneroRequestVo
import br.org.galnonix.ici.saudeja.model.request.OrientacaoSexualRequestVo
import br.org.galnonix.ici.saudeja.model.request.UsuarioEdicaoRequest

import kotlinx.coroutines.flow.Flow

interface UsuariosDataSource {

    /**
     * This is the only method whose body is nullable and defaults to null, so callers may pass
     * just the id.
     */
    fun atualizaRacaCor(
            id: Int,
            body: AtualizacaoRacaCorRequest? = null
    ): Flow<Unit>

    fun atualizarDeficiencias(
            id: Int,
            body: DeficienciasRequestVo
    ): Flow<Unit>

    fun atualizarDomicilioUsuario(
            id: Int,
            body: AtualizacaoDomicilioRequest
    ): Flow<Unit>

    fun atualizarEscolaridade(
        id: Int,
        body: EscolaridadeRequestVo
    ): Flow<Unit>

    fun atualizarFrequentaEscolaOuCreche(
            id: Int,
            body: FrequentaEscolaCrecheRequestVo
    ): Flow<Unit>

    fun atualizarIdentidadeGenero(
            id: Int,
            body: IdentidadeGeneroRequestVo
    ): Flow<Unit>

    fun atualizarOrientacaoSexual(
            id: Int,
            body: OrientacaoSexualRequestVo
    ): Flow<Unit>

    /**
     * Unlike the list lookups, this takes the user's id and emits one response object rather than
     * a list.
     */
    fun getAtualizacaoLogin(
        id: Int,
    ): Flow<AtualizacaoLoginResponseVo>

    /**
     * The four list lookups take no id, so their results do not depend on a particular user.
     */
    fun getDeficiencias(): Flow<List<DeficienciasResponseVo>>

    fun getEscolaridades(): Flow<List<EscolaridadeResponseVo>>

    fun getIdentidadesDeGenero(): Flow<List<IdentidadeDeGeneroResponseVo>>

    fun getOrientacoesSexuais(): Flow<List<OrientacaoSexualResponseVo>>

    /**
     * Unlike the other updates, this takes no id parameter, so the request body alone carries
     * whatever the call needs.
     */
    fun salvarEdicaoUsuario(body: UsuarioEdicaoRequest): Flow<Unit>

}
