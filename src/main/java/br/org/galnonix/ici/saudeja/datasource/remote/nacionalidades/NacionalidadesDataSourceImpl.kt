/*
 * Hands the injected service's nationalities call to executeApiCall, inherited from
 * BaseDataSource.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades

import br.org.galnonix.ici.saudeja.model.response.NacionalidadeResponse
import br.org.galnonix.ici.saudeja.api.NacionalidadesService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource

class NacionalidadesDataSourceImpl(private val service: NacionalidadesService)
    : BaseDataSource(), NacionalidadesDataSource {

    /**
     * The call goes in as a lambda, so executeApiCall decides when it runs.
     */
    override fun buscarNacionalidade() = executeApiCall { service.buscarNacionalidade() }
}
