/*
 * Implements VacinaDataSource by forwarding each call to VacinaService inside executeApiCall,
 * which comes from BaseDataSource. No method adds logic of its own, so how errors and results are
 * wrapped depends only on that base helper.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.vacina

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaAplicadasVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.api.VacinaService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo

class VacinaDataSourceImpl(private val service: VacinaService) : BaseDataSource(), VacinaDataSource {

    /**
     * The return type is not written here; it is inferred from executeApiCall, so it must still
     * match what VacinaDataSource declares.
     */
    override fun buscarProximasVacinas(request: UsuarioVo) = executeApiCall {
        service.buscarProximasVacinas(request)
    }

    override fun buscarVacinasAplicadas(request: UsuarioVo) = executeApiCall {
        service.buscarVacinasAplicadas(request)
    }

    override fun buscarVacinasEmAtraso(request: UsuarioVo) = executeApiCall {
        service.buscarVacinasEmAtraso(request)
    }

    /**
     * This is the only call that sends no UsuarioVo request, so nothing from the caller reaches
     * the service.
     */
    override fun gerarCarteiraNacionalDeVacinacao() = executeApiCall {
        service.gerarCarteiraNacionalDeVacinacao()
    }

    override fun gerarCarteiraVacinacao(request: UsuarioVo) = executeApiCall {
        service.gerarCarteiraVacinacao(request)
    }
}
