/*
 * Exposes the user-blocking remote calls as Flows: each method passes one BloqueioUsuarioService
 * call to the inherited executeApiCall and returns its Flow of RetornoVo, with the injected
 * service as the only state.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario

import br.org.galnonix.ici.saudeja.api.BloqueioUsuarioService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.request.BloqueioUsuarioRequest
import kotlinx.coroutines.flow.Flow

class BloqueioUsuarioDataSourceImpl(
    private val service: BloqueioUsuarioService
) : BaseDataSource(), BloqueioUsuarioDataSource {

    override fun bloquearUsuario(bloqueio: BloqueioUsuarioRequest): Flow<RetornoVo> {
        return executeApiCall {
            service.bloquearUsuario(bloqueio)
        }
    }

    /**
     * Sends no request object, unlike bloquearUsuario; only the service call decides the result.
     */
    override fun bloquearUsuarioMensagem(): Flow<RetornoVo> {
        return executeApiCall {
            service.bloquearUsuarioMensagem()
        }
    }

}
