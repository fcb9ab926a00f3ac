/*
 * Serves as the remote data source for consultations and exams by forwarding each call to the
 * injected ConsultaExameService. Every method passes its arguments unchanged to the service method
 * of the same name, inside an executeApiCall block inherited from BaseDataSource, and returns the
 * Flow that block produces. The class holds no state beyond the service reference and imposes no
 * call order.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.consultaexame


import okhttp3.ResponseBody
import br.org.galnonix.ici.saudeja.api.ConsultaExameService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.AceiteDuploCheckRequestVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameAgendadoVo
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameConfirmadoVo
import br.org.galnonix.ici.saudeja.model.common.DadosAvaliacaoConsultaExameVo
import br.org.galnonix.ici.saudeja.model.common.DadosConfirmarConsultaExameVo
import br.org.galnonix.ici.saudeja.model.common.RetornoFilaEsperaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.BuscarExameConsultaAgendadoRequestVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetConsultaExameParaAvaliacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.model.response.RetornoMensagemGenericaVo


import kotlinx.coroutines.flow.Flow

/**
 * Nothing is cached, mapped or validated here, so any change to request or response shapes belongs
 * in the service interface and the value-object types.
 */
class ConsultaExameDataSourceImpl(
    private val service: ConsultaExameService
) : BaseDataSource(), ConsultaExameDataSource {
    /**
     * The result is a raw OkHttp ResponseBody, not a parsed object, so the caller must read the
     * body and close it.
     */
    override fun buscaPreparoExame(cdUsuario: Int, cdCompromisso: Long): Flow<ResponseBody> =
        executeApiCall {
            service.buscaPreparoExame(cdUsuario, cdCompromisso)
        }

    /**
     * A whole UsuarioVo is sent as the search filter, not just a user code as in buscarFilaEspera.
     */
    override fun buscarConsultaExameParaAvaliacao(dadosBusca: UsuarioVo): Flow<RetornoGenericoRetConsultaExameParaAvaliacaoVo> =
        executeApiCall {
            service.buscarConsultaExameParaAvaliacao(dadosBusca)
        }

    override fun buscarExameConsultaAgendado(dadosBusca: BuscarExameConsultaAgendadoRequestVo): Flow<ConsultaExameAgendadoVo> =
        executeApiCall {
            service.buscarExameConsultaAgendado(dadosBusca)
        }

    override fun buscarFilaEspera(cdUsuario: Int): Flow<RetornoFilaEsperaVo> =
        executeApiCall {
            service.buscarFilaEspera(cdUsuario)
        }

    /**
     * This method and cancelarConsultaExameConfirmado take the same ConsultaExameConfirmadoVo, so
     * one confirmed-appointment object can first be queried and then cancelled.
     */
    override fun buscarInformacaoExameConsultaConfirmado(consulta: ConsultaExameConfirmadoVo): Flow<RetornoGenericoStringVo> =
        executeApiCall {
            service.buscarInformacaoExameConsultaConfirmado(consulta)
        }

    override fun buscarQtdeConsultaExamesAvaliacao(consulta: UsuarioVo): Flow<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo> =
        executeApiCall {
            service.buscarQtdeConsultaExamesAvaliacao(consulta)
        }

    override fun cancelarConsultaExameConfirmado(consulta: ConsultaExameConfirmadoVo): Flow<RetornoVo> =
        executeApiCall {
            service.cancelarConsultaExameConfirmado(consulta)
        }

    /**
     * This method and confirmarConsultaExame take the same DadosConfirmarConsultaExameVo payload,
     * so only the service endpoint called decides whether a reservation is cancelled or confirmed.
     */
    override fun cancelarConsultaExameReservado(dados: DadosConfirmarConsultaExameVo): Flow<RetornoVo> =
        executeApiCall {
            service.cancelarConsultaExameReservado(dados)
        }

    /**
     * Like buscaPreparoExame, this returns an unparsed ResponseBody that the caller must read and
     * close.
     */
    override fun confirmaExameDuploCheck(aceite: AceiteDuploCheckRequestVo): Flow<ResponseBody> =
        executeApiCall {
            service.confirmaExameDuploCheck(aceite)
        }

    override fun confirmarConsultaExame(dados: DadosConfirmarConsultaExameVo): Flow<RetornoVo> =
        executeApiCall {
            service.confirmarConsultaExame(dados)
        }

    /**
     * Unlike buscarExameConsultaAgendado, which returns one ConsultaExameAgendadoVo for a request
     * object, this returns the whole list for a user code.
     */
    override fun getConsultasExamesAgendados(cdUsuario: Int): Flow<List<ConsultaExameAgendadoVo>> =
        executeApiCall {
            service.getConsultasExamesAgendados(cdUsuario)
        }

    override fun getMensagemAlertaExames(cdUsuario: Int): Flow<RetornoMensagemGenericaVo> =
        executeApiCall {
            service.getMensagemAlertaExames(cdUsuario)
        }

    override fun realizarAvaliacao(dadosAvaliacao: DadosAvaliacaoConsultaExameVo): Flow<RetornoVo> =
        executeApiCall{
            service.realizarAvaliacao(dadosAvaliacao)
        }
}
