/*
 * Exposes the remote queue-time lookup for a user as a Flow, handing the request to the injected
 * TempoFilaUsuarioService through the executeApiCall helper inherited from BaseDataSource.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.tempofila


import br.org.galnonix.ici.saudeja.api.TempoFilaUsuarioService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.response.TemposFilaUsuarioResponse

import kotlinx.coroutines.flow.Flow

class TempoFilaUsuarioDataSourceImpl (private val service: TempoFilaUsuarioService): BaseDataSource(), TempoFilaUsuarioDataSource{
    override fun buscarTempoFila(cdUsuario: Int): Flow<TemposFilaUsuarioResponse> {
        // cdUsuario goes to the service as given, with no check here.
        return executeApiCall {
            service.buscarTempoFila(cdUsuario)
        }
    }
}
