/*
 * Implements EtniasDataSource by forwarding getEtnias to EtniasService through BaseDataSource's
 * executeApiCall.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.etnias

import br.org.galnonix.ici.saudeja.model.response.EtniaResponseVo
import br.org.galnonix.ici.saudeja.api.EtniasService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource

class EtniasDataSourceImpl(
    private val service : EtniasService
) : BaseDataSource(), EtniasDataSource {
    /**
     * nmEtnia may be null and is handed to the service without a default or a check.
     */
    override fun getEtnias(nmEtnia: String?) =
        executeApiCall { service.getEtnias(nmEtnia) }
}
