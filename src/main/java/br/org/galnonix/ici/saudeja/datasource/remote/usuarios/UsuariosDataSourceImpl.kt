/*
 * Exposes remote user operations as Flows by handing one UsuariosService call to the inherited
 * executeApiCall and returning the Flow it builds. Update methods pair a numeric user code with a
 * request body and yield Unit, while the get methods fetch lookup lists or one login-update
 * record. The class keeps no state beyond the injected service, so the calls do not depend on one
 * another's order. Error handling, threading and emission are left to executeApiCall.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.usuarios



import br.org.galnonix.ici.saudeja.api.UsuariosService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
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

import kotlinx.coroutines.flow.Flow

/**
 * The constructor supplies the service, which is the class's only dependency. Each override is a
 * one-line delegation, so adding an endpoint means adding a matching UsuariosService method and
 * wrapping it the same way.
 */
class UsuariosDataSourceImpl(private val service: UsuariosService): BaseDataSource(), UsuariosDataSource {

    /**
     * Unlike the other update methods, this one takes a nullable request and passes it to the
     * service unchanged, even when it is null.
     */
    override fun atualizaRacaCor(cdUsuario: Int, request: AtualizacaoRacaCorRequest?): Flow<Unit> {
        return executeApiCall { service.atualizaRacaCor(cdUsuario, request) }
    }

    override fun atualizarDeficiencias(
        cdUsuario: Int,
        request: DeficienciasRequestVo
    ): Flow<Unit> {
        return executeApiCall { service.atualizarDeficiencias(cdUsuario, request) }
    }

    override fun atualizarDomicilioUsuario(
        cdUsuario: Int,
        request: AtualizacaoDomicilioRequest
    ): Flow<Unit> {
        return executeApiCall { service.atualizarDomicilioUsuario(cdUsuario, request) }
    }

    override fun atualizarEscolaridade(cdUsuario: Int, request: EscolaridadeRequestVo): Flow<Unit> {
        return executeApiCall { service.atualizarEscolaridade(cdUsuario, request) }
    }

    override fun atualizarFrequentaEscolaOuCreche(
        cdUsuario: Int,
        request: FrequentaEscolaCrecheRequestVo
    ): Flow<Unit> {
        return executeApiCall { service.atualizarFrequentaEscolaOuCreche(cdUsuario, request) }
    }

    override fun atualizarIdentidadeGenero(
        cdUsuario: Int,
        request: IdentidadeGeneroRequestVo
    ): Flow<Unit> {
        return executeApiCall { service.atualizarIdentidadeGenero(cdUsuario, request) }
    }

    override fun atualizarOrientacaoSexual(
        cdUsuario: Int,
        request: OrientacaoSexualRequestVo
    ): Flow<Unit> {
        return executeApiCall { service.atualizarOrientacaoSexual(cdUsuario, request) }
    }

    /**
     * Returns a single record for the given user code rather than a list.
     */
    override fun getAtualizacaoLogin(cdUsuario: Int): Flow<AtualizacaoLoginResponseVo> {
        return executeApiCall { service.getAtualizacaoLogin(cdUsuario) }
    }

    /**
     * This method and the three list lookups after it take no user code or other argument.
     */
    override fun getDeficiencias(): Flow<List<DeficienciasResponseVo>> {
        return executeApiCall { service.getDeficiencias() }
    }

    override fun getEscolaridades(): Flow<List<EscolaridadeResponseVo>> {
        return executeApiCall { service.getEscolaridades() }
    }

    override fun getIdentidadesDeGenero(): Flow<List<IdentidadeDeGeneroResponseVo>> {
        return executeApiCall { service.getIdentidadesDeGenero() }
    }

    override fun getOrientacoesSexuais(): Flow<List<OrientacaoSexualResponseVo>> {
        return executeApiCall { service.getOrientacoesSexuais() }
    }

    /**
     * No separate user code is passed here, so the call sends only the edit request.
     */
    override fun salvarEdicaoUsuario(request: UsuarioEdicaoRequest): Flow<Unit> {
        return executeApiCall { service.salvarEdicaoUsuario(request) }
    }
}
