/*
 * Routes lab exam queries to the injected service through executeApiCall from BaseDataSource;
 * holding only the service, its calls need no set order.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames

import br.org.galnonix.ici.saudeja.model.response.ExamesLaboratorioResponse
import br.org.galnonix.ici.saudeja.model.response.ResultadoExameLaboratorioResponse
import br.org.galnonix.ici.saudeja.api.ProcedimentosExamesService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource

class ProcedimentosExamesDataSourceImpl(private val service: ProcedimentosExamesService)
    : BaseDataSource(), ProcedimentosExamesDataSource {

    /**
     * Results are looked up by user code alone.
     */
    override fun getResultadoExamesLaboratorio(cdUsuario: Int) = executeApiCall {
        service.getResultadoExamesLaboratorio(cdUsuario)
    }

    /**
     * Both the user code and the order number reach the service as given.
     */
    override fun getUrlResultadoOrdemServico(cdUsuario: Int, nrOrdemServico: String) =
        executeApiCall { service.getUrlResultadoOrdemServico(cdUsuario, nrOrdemServico) }
}
