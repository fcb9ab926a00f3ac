/*
 * Each override passes its argument unchanged to the AgendamentoService method of the same name.
 * It wraps that call in a lambda, hands the lambda to executeApiCall inherited from
 * BaseDataSource, and returns the Flow it gives back. The only state is the service reference, so
 * the methods share nothing and may be called in any order. The class adds no validation, mapping
 * or error handling of its own. Whatever executeApiCall does with failures, threading or emission
 * applies in the same way to every method here.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.agendamento

import okhttp3.ResponseBody
import br.org.galnonix.ici.saudeja.api.AgendamentoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaConfirmacaoVo
import br.org.galnonix.ici.saudeja.model.common.ItemAgendaVo
import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListContratoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoProcessoFilaAgendamentoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.model.response.UsuarioCompromissoVo
import kotlinx.coroutines.flow.Flow

/**
 * Implements AgendamentoDataSource purely by delegation. A new endpoint needs a matching method on
 * the interface and the service, plus one more override in the same one-line pattern.
 */
class AgendamentoDataSourceImpl(
    private val service: AgendamentoService
) : BaseDataSource(), AgendamentoDataSource {

    /**
     * This is the only method whose result is the raw okhttp3 ResponseBody instead of a typed
     * response model, so callers get the body unparsed and must interpret its content themselves.
     */
    override fun buscarAgendamentoPorCpf(nrCpf: String): Flow<ResponseBody> {
        return executeApiCall { service.buscarAgendamentoPorCpf(nrCpf) }
    }

    override fun buscarLocaisAgendaParaDriveThru(request: UsuarioVo): Flow<RetornoGenericoListContratoVo> {
        return executeApiCall { service.buscarLocaisAgendaParaDriveThru(request) }
    }

    /**
     * The request is nullable here and is forwarded as is, so a null goes straight to the service.
     * That compiles only because the service method also accepts UsuarioVo?.
     */
    override fun buscarUltimosAgendamentosClinicos(request: UsuarioVo?): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.buscarUltimosAgendamentosClinicos(request) }
    }

    override fun buscarUltimosAgendamentosOdontologicos(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.buscarUltimosAgendamentosOdontologicos(request) }
    }

    /**
     * Cancel and confirm take the same ItemAgendaVo and both yield a plain RetornoVo, unlike the
     * listing methods, which return RetornoGenericoListItemAgendaVo.
     */
    override fun cancelaAgendamento(agendamento: ItemAgendaVo): Flow<RetornoVo> {
        return executeApiCall { service.cancelaAgendamento(agendamento) }
    }

    override fun confirmaAgendamento(agendamento: ItemAgendaVo): Flow<RetornoVo> {
        return executeApiCall { service.confirmaAgendamento(agendamento) }
    }

    override fun consultaAgendaClinicaDisponivel(request: UsuarioVo): Flow<RetornoGenericoAgendaConsultaVo> {
        return executeApiCall { service.consultaAgendaClinicaDisponivel(request) }
    }

    override fun consultaAgendaCoronavirusDisponivel(request: UsuarioVo): Flow<RetornoGenericoAgendaConsultaVo> {
        return executeApiCall { service.consultaAgendaCoronavirusDisponivel(request) }
    }

    override fun consultaAgendaDriveThruDisponivel(request: UsuarioVo): Flow<RetornoGenericoAgendaConsultaVo> {
        return executeApiCall { service.consultaAgendaDriveThruDisponivel(request) }
    }

    override fun consultaAgendaOdontologicaDisponivel(request: UsuarioVo): Flow<RetornoGenericoAgendaConsultaVo> {
        return executeApiCall { service.consultaAgendaOdontologicaDisponivel(request) }
    }

    /**
     * As in buscarUltimosAgendamentosClinicos, a null request is accepted and passed on unchanged.
     * The paired consultaAgendamentosClinicosFechados requires a non-null request.
     */
    override fun consultaAgendamentosClinicosAbertos(request: UsuarioVo?): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosClinicosAbertos(request) }
    }

    override fun consultaAgendamentosClinicosFechados(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosClinicosFechados(request) }
    }

    override fun consultaAgendamentosCoronavirusAbertos(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosCoronavirusAbertos(request) }
    }

    override fun consultaAgendamentosCoronavirusFechados(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosCoronavirusFechados(request) }
    }

    override fun consultaAgendamentosDriveThruAbertos(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosDriveThruAbertos(request) }
    }

    override fun consultaAgendamentosDriveThruFechados(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosDriveThruFechados(request) }
    }

    override fun consultaAgendamentosOdontologicosAbertos(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosOdontologicosAbertos(request) }
    }

    override fun consultaAgendamentosOdontologicosFechados(request: UsuarioVo): Flow<RetornoGenericoListItemAgendaVo> {
        return executeApiCall { service.consultaAgendamentosOdontologicosFechados(request) }
    }

    /**
     * This method and inserirNaFilaProcAgendarConsulta both return
     * RetornoGenericoProcessoFilaAgendamentoVo, although one takes a ProcessoFilaAgendamentoVo and
     * the other an AgendaConsultaConfirmacaoVo.
     */
    override fun consultarProcAgendarConsulta(request: ProcessoFilaAgendamentoVo): Flow<RetornoGenericoProcessoFilaAgendamentoVo> {
        return executeApiCall { service.consultarProcAgendarConsulta(request) }
    }

    /**
     * The request type, UsuarioCompromissoVo, comes from the response model package. The result
     * arrives wrapped in RetornoGenericoStringVo, not as raw content.
     */
    override fun gerarComprovanteAgendamento(request: UsuarioCompromissoVo): Flow<RetornoGenericoStringVo> {
        return executeApiCall { service.gerarComprovanteAgendamento(request) }
    }

    override fun inserirNaFilaProcAgendarConsulta(request: AgendaConsultaConfirmacaoVo): Flow<RetornoGenericoProcessoFilaAgendamentoVo> {
        return executeApiCall { service.inserirNaFilaProcAgendarConsulta(request) }
    }

}
