/*
 * Exposes the deficiencias lookup from DeficienciasService as a Flow by delegating the call to the
 * executeApiCall inherited from BaseDataSource.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.deficiencias

import br.org.galnonix.ici.saudeja.api.DeficienciasService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo
import kotlinx.coroutines.flow.Flow

class DeficienciasDataSourceImpl(
    private val service: DeficienciasService
) : BaseDataSource(), DeficienciasDataSource {
    /**
     * Takes no arguments, and the service call runs only inside the executeApiCall block.
     */
    override fun buscarDeficiencias(): Flow<List<DeficienciasResponseVo>> =
        executeApiCall {
            service.buscarDeficiencias()
        }
}
