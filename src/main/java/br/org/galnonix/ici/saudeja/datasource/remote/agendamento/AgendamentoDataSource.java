/*
 * Declares the asynchronous remote operations for appointments, each returning a kotlinx Flow
 * whose value is available only once the flow is collected. Most methods take a UsuarioVo, while
 * ItemAgendaVo, ProcessoFilaAgendamentoVo, AgendaConsultaConfirmacaoVo and UsuarioCompromissoVo
 * carry the other requests. Listing methods come in Abertos and Fechados pairs for the Clinicos,
 * DriveThru, Odontologicos and Coronavirus groups, and all of them return
 * RetornoGenericoListItemAgendaVo, so one consumer can handle any of those lists.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.agendamento;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListContratoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import okhttp3.ResponseBody;
import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ItemAgendaVo;
import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.UsuarioCompromissoVo;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoDataSource {

    /**
     * Unlike the other methods, this one yields a raw okhttp3 ResponseBody, so the caller must
     * decode the bytes itself and close the body after reading it.
     */
    Flow<ResponseBody> buscarAgendamentoPorCpf(String cpf);

    Flow<RetornoVo> cancelaAgendamento(ItemAgendaVo itemAgenda);

    Flow<RetornoVo> confirmaAgendamento(ItemAgendaVo itemAgenda);

    Flow<RetornoGenericoAgendaConsultaVo> consultaAgendaClinicaDisponivel(UsuarioVo usuarioVo);

    Flow<RetornoGenericoAgendaConsultaVo> consultaAgendaDriveThruDisponivel(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosClinicosAbertos(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosClinicosFechados(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosDriveThruAbertos(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosDriveThruFechados(UsuarioVo usuarioVo);

    /**
     * This method and inserirNaFilaProcAgendarConsulta both emit
     * RetornoGenericoProcessoFilaAgendamentoVo, so the same code can handle either result.
     */
    Flow<RetornoGenericoProcessoFilaAgendamentoVo> consultarProcAgendarConsulta(ProcessoFilaAgendamentoVo filaAgendamentoVo);

    Flow<RetornoGenericoListItemAgendaVo> buscarUltimosAgendamentosClinicos(UsuarioVo usuario);

    Flow<RetornoGenericoListItemAgendaVo> buscarUltimosAgendamentosOdontologicos(UsuarioVo usuario);

    Flow<RetornoGenericoProcessoFilaAgendamentoVo> inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacaoVo agendaConsultaVo);

    Flow<RetornoGenericoAgendaConsultaVo> consultaAgendaOdontologicaDisponivel(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosOdontologicosAbertos(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosOdontologicosFechados(UsuarioVo usuarioVo);

    Flow<RetornoGenericoAgendaConsultaVo> consultaAgendaCoronavirusDisponivel(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosCoronavirusAbertos(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListItemAgendaVo> consultaAgendamentosCoronavirusFechados(UsuarioVo usuarioVo);

    /**
     * The receipt comes back wrapped in RetornoGenericoStringVo as a string payload, not as a raw
     * body.
     */
    Flow<RetornoGenericoStringVo> gerarComprovanteAgendamento(UsuarioCompromissoVo usuarioCompromissoVo);

    /**
     * Yields a contract list wrapper rather than agenda items, even though it takes the same
     * UsuarioVo as the listing methods.
     */
    Flow<RetornoGenericoListContratoVo> buscarLocaisAgendaParaDriveThru(UsuarioVo usuarioVo);
}
