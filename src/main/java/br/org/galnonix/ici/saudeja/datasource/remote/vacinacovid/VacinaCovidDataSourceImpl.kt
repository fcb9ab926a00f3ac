/*
 * Forwards COVID vaccination requests from the VacinaCovidDataSource contract to
 * VacinaCovidService, wrapping each call in executeApiCall inherited from BaseDataSource. Each
 * override passes its argument unchanged to the service method of the same name and returns
 * whatever executeApiCall yields for it. The class holds no state besides the injected service, so
 * the calls have no required order.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoConfiguracaoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoClickBotaoMinhaVacinaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDemandaEspontaneaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoMinhasVacinasCovidVo
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.api.VacinaCovidService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.CancelarAtendimentoDriveThruVo
import br.org.galnonix.ici.saudeja.model.common.SalvarAtendimentoDriveThruVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioRequestVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.common.VacinaCovidVo

/**
 * Any VacinaCovidService implementation can be supplied through the constructor, since the class
 * only delegates to it.
 */
class VacinaCovidDataSourceImpl(private val service: VacinaCovidService): BaseDataSource(), VacinaCovidDataSource {
    /**
     * No return type is declared here or below; each is inferred from executeApiCall, so changing
     * that helper's signature changes the type of every override. The service call sits in a
     * lambda and runs only when executeApiCall invokes it.
     */
    override fun buscarInfoConfirmarVacinacoes(request: VacinaCovidVo) =
        executeApiCall {
            service.buscarInfoConfirmarVacinacoes(request)
        }

    override fun buscarInfoRecusarVacinacao(request: VacinaCovidVo) =
        executeApiCall {
            service.buscarInfoRecusarVacinacao(request)
        }

    /**
     * The override and the service method both use the name buscarInfoRemacarVacinacao, so
     * renaming one side means renaming the other.
     */
    override fun buscarInfoRemacarVacinacao(request: VacinaCovidVo) =
        executeApiCall {
            service.buscarInfoRemacarVacinacao(request)
        }

    override fun buscarMinhasVacinas(request: UsuarioVo) =
        executeApiCall {
            service.buscarMinhasVacinas(request)
        }

    /**
     * This is the only lookup that takes no argument, so the service call carries no request
     * object.
     */
    override fun buscarUnidadesDemandaEspontanea() =
        executeApiCall {
            service.buscarUnidadesDemandaEspontanea()
        }

    override fun buscarUrlCertificadoDigital(request: UsuarioRequestVo) =
        executeApiCall {
            service.buscarUrlCertificadoDigital(request)
        }

    override fun cancelarAtendimentoDriveThru(request: CancelarAtendimentoDriveThruVo) =
        executeApiCall {
            service.cancelarAtendimentoDriveThru(request)
        }

    override fun configuracaoVacinaCoronaVirus(request: UsuarioVo) =
        executeApiCall {
            service.configuracaoVacinaCoronaVirus(request)
        }

    override fun confirmarVacinacao(request: VacinaCovidVo) =
        executeApiCall {
            service.confirmarVacinacao(request)
        }

    override fun recusarVacinacao(request: VacinaCovidVo) =
        executeApiCall {
            service.recusarVacinacao(request)
        }

    override fun remarcarVacinacao(request: VacinaCovidVo) =
        executeApiCall {
            service.remarcarVacinacao(request)
        }

    override fun salvarAtendimentoDriveThru(request: SalvarAtendimentoDriveThruVo) =
        executeApiCall {
            service.salvarAtendimentoDriveThru(request)
        }
}
