/*
 * Fetches contract information by forwarding a ContratoVo request to ContratoService inside the
 * inherited executeApiCall and returning the Flow it builds; the class keeps no state besides the
 * service.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.contrato

import br.org.galnonix.ici.saudeja.api.ContratoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.ContratoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoContratoVo
import kotlinx.coroutines.flow.Flow

class ContratoDataSourceImpl(
    private val service: ContratoService,
) : BaseDataSource(), ContratoDataSource {

    override fun buscarInformacaoContrato(request: ContratoVo): Flow<RetornoGenericoContratoVo> {
        return executeApiCall { service.buscarInformacaoContrato(request) }
    }
}
