/*
 * Implements the coronavirus data source by forwarding each call to the injected
 * CoronavirusService inside a lambda handed to executeApiCall, which is inherited from
 * BaseDataSource. The class holds no state beyond the service reference. No method alters its
 * argument or inspects the result. Because the service call sits in a lambda, executeApiCall
 * decides when, or whether, it runs. Every method uses an expression body, so its return type is
 * inferred from executeApiCall and must stay compatible with what CoronavirusDataSource declares.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.coronavirus

import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConsultaVirtualVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoDescricaoResultadoTesteRapidoCovidVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVirtualVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListExameLaboratorioCovidVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListRespostaCoronavirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListSintomasCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoResultadoTesteCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoTesteCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMonitoramentoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoPerguntaMelhoraQuadroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoAvaliacaoCoronavirusVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.model.response.VacinasCovidResponseVo
import br.org.galnonix.ici.saudeja.api.CoronavirusService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo
import br.org.galnonix.ici.saudeja.model.common.EnvioAvaliacaoCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo
import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioSenhaTesteRapidoCovidVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.DeclaracaoComparecimentoRequestVo

/**
 * The service arrives through the constructor and is the only field, so one instance routes every
 * call through the same service object.
 */
class CoronavirusDataSourceImpl(
    private val service: CoronavirusService
) : BaseDataSource(), CoronavirusDataSource {

    /**
     * The lambda captures request, so the service receives this exact object whenever
     * executeApiCall invokes the lambda.
     */
    override fun avaliarQuestionarioCoronavirus(request: EnvioAvaliacaoCoronavirusVo) =
        executeApiCall { service.avaliarQuestionarioCoronavirus(request) }

    override fun buscarAgendamentoConsultaVirtual(request: UsuarioVo) =
        executeApiCall { service.buscarAgendamentoConsultaVirtual(request) }

    override fun buscarExameLaboratorioCorona(request: UsuarioVo) =
        executeApiCall { service.buscarExameLaboratorioCorona(request) }

    override fun buscarHistoricoAtendimentosVirtuaisCoronavirus(request: UsuarioVo) =
        executeApiCall { service.buscarHistoricoAtendimentosVirtuaisCoronavirus(request) }

    /**
     * This method takes the same request type as buscarResultadoTesteRapidoCovid but calls a
     * different service method, so swapping the two would still compile while fetching the wrong
     * data.
     */
    override fun buscarInformacaoResultadoTesteRapidoCovid(request: UsuarioSenhaTesteRapidoCovidVo) =
        executeApiCall { service.buscarInformacaoResultadoTesteRapidoCovid(request) }

    override fun buscarItensPrescritosAtendimentosCoronavirus(request: AtendimentoVirtualVo) =
        executeApiCall { service.buscarItensPrescritosAtendimentosCoronavirus(request) }

    /**
     * This is the only method here whose parameter is a plain Int user code rather than a request
     * object; it is passed through unchanged.
     */
    override fun buscarMinhasVacinas(cdUsuario: Int) =
        executeApiCall { service.buscarMinhasVacinas(cdUsuario) }

    /**
     * This and the other parameterless lookups capture nothing in their lambdas, so each call
     * issues an identical service request.
     */
    override fun buscarPerguntaMelhoraQuadro() =
        executeApiCall { service.buscarPerguntaMelhoraQuadro() }

    override fun buscarPrimeirosSintomas() =
        executeApiCall { service.buscarPrimeirosSintomas() }

    override fun buscarQuestionarioAvaliacaoCoronavirus() =
        executeApiCall { service.buscarQuestionarioAvaliacaoCoronavirus() }

    override fun buscarResultadoExameLaboratorioCorona(request: ExameLaboratorioCovidVo) =
        executeApiCall { service.buscarResultadoExameLaboratorioCorona(request) }

    override fun buscarResultadoTesteRapidoCovid(request: UsuarioSenhaTesteRapidoCovidVo) =
        executeApiCall { service.buscarResultadoTesteRapidoCovid(request) }

    override fun buscarResultadosTiposTestesCoronaVirus() =
        executeApiCall { service.buscarResultadosTiposTestesCoronaVirus() }

    override fun buscarSintomasPopulacaoVulneravel() =
        executeApiCall { service.buscarSintomasPopulacaoVulneravel() }

    override fun buscarTiposTestesCoronaVirus() =
        executeApiCall { service.buscarTiposTestesCoronaVirus() }

    override fun buscarUltimoMonitoramento(request: UsuarioVo) =
        executeApiCall { service.buscarUltimoMonitoramento(request) }

    override fun buscarUrlTireSuasDuvidas() =
        executeApiCall { service.buscarUrlTireSuasDuvidas() }

    /**
     * The request is forwarded as given; whatever the returned result holds comes from the service
     * through executeApiCall, not from this class.
     */
    override fun gerarDeclaracaoDeComparecimento(request: DeclaracaoComparecimentoRequestVo) =
        executeApiCall { service.gerarDeclaracaoDeComparecimento(request) }

    override fun gerarDocumentoIsolamentoDomicliar(request: UsuarioVo) =
        executeApiCall { service.gerarDocumentoIsolamentoDomicliar(request) }

    /**
     * Nothing in this method checks the monitoring data before sending it, so any validation or
     * error handling has to happen in executeApiCall or in the service.
     */
    override fun salvarMonitoramento(request: MonitoramentoCoronaVirusVo) =
        executeApiCall { service.salvarMonitoramento(request) }

}
