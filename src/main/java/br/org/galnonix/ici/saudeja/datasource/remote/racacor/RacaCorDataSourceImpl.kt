/*
 * Exposes the RacaCorResponse list to callers of RacaCorDataSource by running a single
 * argument-free RacaCorService call inside the inherited executeApiCall helper and returning its
 * Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.racacor


import br.org.galnonix.ici.saudeja.api.RacaCorService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.response.RacaCorResponse

import kotlinx.coroutines.flow.Flow

class RacaCorDataSourceImpl(
    private val service: RacaCorService
) : BaseDataSource(), RacaCorDataSource {

    override fun getRacaCor(): Flow<List<RacaCorResponse>> =
        executeApiCall {
            service.getRacaCor()
        }

}
