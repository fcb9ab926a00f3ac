package br.org.galnonix.ici.saudeja.datasource.remote.usuarios

import br.org.galnonix.ici.saudeja.model.request.AtualizacaoDomicilioRequest
import br.org.galnonix.ici.saudeja.model.request.AtualizacaoRacaCorRequest
import br.org.galnonix.ici.saudeja.model.request.DeficienciasRequestVo
import br.org.galnonix.ici.saudeja.model.request.EscolaridadeRequestVo
import br.org.galnonix.ici.saudeja.model.request.FrequentaEscolaCrecheRequestVo
import br.org.galnonix.ici.saudeja.model.request.IdentidadeGeneroRequestVo
import br.org.galnonix.ici.saudeja.model.request.OrientacaoSexualRequestVo
import br.org.galnonix.ici.saudeja.model.request.UsuarioEdicaoRequest

import kotlinx.coroutines.flow.Flow

/**
 * Every method returns a Flow with an unchecked element type, so callers must know what each
 * implementation emits and cast it themselves.
 */
interface UsuariosDataSource {

    /**
     * The only method whose body may be left out; calling it with just the id passes null as the
     * body.
     */
    fun atualizaRacaCor(
            id: Int,
            body: AtualizacaoRacaCorRequest? = null
    ): Flow<*>

    fun atualizarDeficiencias(
            id: Int,
            body: DeficienciasRequestVo
    ): Flow<*>

    fun atualizarDomicilioUsuario(
            id: Int,
            body: AtualizacaoDomicilioRequest
    ): Flow<*>

    fun atualizarEscolaridade(
        id: Int,
        body: EscolaridadeRequestVo
    ): Flow<*>

    fun atualizarFrequentaEscolaOuCreche(
            id: Int,
            body: FrequentaEscolaCrecheRequestVo
    ): Flow<*>

    fun atualizarIdentidadeGenero(
            id: Int,
            body: IdentidadeGeneroRequestVo
    ): Flow<*>

    fun atualizarOrientacaoSexual(
            id: Int,
            body: OrientacaoSexualRequestVo
    ): Flow<*>

    fun getAtualizacaoLogin(
        id: Int,
    ): Flow<*>

    fun getDeficiencias(): Flow<*>

    fun getEscolaridades(): Flow<*>

    fun getIdentidadesDeGenero(): Flow<*>

    fun getOrientacoesSexuais(): Flow<*>

    /**
     * Unlike the other writes, this takes no separate id, so the body alone carries everything
     * sent.
     */
    fun salvarEdicaoUsuario(body: UsuarioEdicaoRequest): Flow<*>

}
