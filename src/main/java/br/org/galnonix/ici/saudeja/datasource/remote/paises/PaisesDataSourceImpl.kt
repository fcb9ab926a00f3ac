/*
 * Wraps the country lookup from the injected service in executeApiCall, inherited from
 * BaseDataSource.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.paises

import br.org.galnonix.ici.saudeja.model.response.PaisResponse
import br.org.galnonix.ici.saudeja.api.PaisesService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource

class PaisesDataSourceImpl(private val service: PaisesService)
    : BaseDataSource(), PaisesDataSource {

    /**
     * nmPais goes to the service unchanged, null included.
     */
    override fun getPais(nmPais: String?) = executeApiCall { service.getPais(nmPais) }
}
