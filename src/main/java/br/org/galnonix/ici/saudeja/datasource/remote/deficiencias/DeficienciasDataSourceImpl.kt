package br.org.galnonix.ici.saudeja.datasource.remote.deficiencias

import resource.Resource
import br.org.galnonix.ici.saudeja.api.DeficienciasService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo
import kotlinx.coroutines.flow.Flow

/**
 * Every call here goes through the inherited executeApiCall, so the service is only reached inside
 * the block it receives.
 */
class DeficienciasDataSourceImpl(
    private val service: DeficienciasService
) : BaseDataSource(), DeficienciasDataSource {
    override fun buscarDeficiencias(): Flow<Resource<List<DeficienciasResponseVo>>> =
        executeApiCall {
            service.buscarDeficiencias()
        }
}
