/*
 * Forwards two survey URL lookups to the injected service, each wrapped in executeApiCall from
 * BaseDataSource.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.pesquisas

import br.org.galnonix.ici.saudeja.model.response.PesquisaResponse
import br.org.galnonix.ici.saudeja.api.PesquisasService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.request.AnaliseImagemRequest

class PesquisasDataSourceImpl(private val service: PesquisasService)
    : BaseDataSource(), PesquisasDataSource {

    /**
     * The request object is passed through untouched.
     */
    override fun buscarUrlPesquisa(request: AnaliseImagemRequest) = executeApiCall {
        service.buscarUrlPesquisa(request)
    }

    /**
     * Takes only the user code, unlike the request-based lookup above.
     */
    override fun buscarUrlPesquisaUsuario(cdUsuario: Int) = executeApiCall {
        service.buscarUrlPesquisaUsuario(cdUsuario)
    }
}
