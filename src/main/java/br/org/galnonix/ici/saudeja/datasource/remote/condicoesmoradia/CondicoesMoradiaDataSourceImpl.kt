/*
 * Provides the housing-conditions list by passing the one parameterless CondicoesMoradiaService
 * call to the inherited executeApiCall, which builds the returned Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia

import br.org.galnonix.ici.saudeja.api.CondicoesMoradiaService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.response.CondicaoMoradiaResponse
import kotlinx.coroutines.flow.Flow

class CondicoesMoradiaDataSourceImpl(
    private val service: CondicoesMoradiaService
) : BaseDataSource(), CondicoesMoradiaDataSource {
    override fun buscarCondicoesMoradia(): Flow<List<CondicaoMoradiaResponse>> {
        return executeApiCall {
            service.buscarCondicoesMoradia()
        }
    }
}
