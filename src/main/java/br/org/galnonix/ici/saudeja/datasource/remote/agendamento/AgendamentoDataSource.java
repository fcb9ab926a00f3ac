package br.org.galnonix.ici.saudeja.datasource.remote.agendamento;

import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ItemAgendaVo;
import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.UsuarioCompromissoVo;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoDataSource {

    Flow buscarAgendamentoPorCpf(String cpf);

    Flow cancelaAgendamento(ItemAgendaVo itemAgenda);

    Flow confirmaAgendamento(ItemAgendaVo itemAgenda);

    Flow consultaAgendaClinicaDisponivel(UsuarioVo usuarioVo);

    Flow consultaAgendaDriveThruDisponivel(UsuarioVo usuarioVo);

    Flow consultaAgendamentosClinicosAbertos(UsuarioVo usuarioVo);

    Flow consultaAgendamentosClinicosFechados(UsuarioVo usuarioVo);

    Flow consultaAgendamentosDriveThruAbertos(UsuarioVo usuarioVo);

    Flow consultaAgendamentosDriveThruFechados(UsuarioVo usuarioVo);

    Flow consultarProcAgendarConsulta(ProcessoFilaAgendamentoVo filaAgendamentoVo);

    Flow buscarUltimosAgendamentosClinicos(UsuarioVo usuario);

    Flow buscarUltimosAgendamentosOdontologicos(UsuarioVo usuario);

    Flow inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacaoVo agendaConsultaVo);

    Flow consultaAgendaOdontologicaDisponivel(UsuarioVo usuarioVo);

    Flow consultaAgendamentosOdontologicosAbertos(UsuarioVo usuarioVo);

    Flow consultaAgendamentosOdontologicosFechados(UsuarioVo usuarioVo);

    Flow consultaAgendaCoronavirusDisponivel(UsuarioVo usuarioVo);

    Flow consultaAgendamentosCoronavirusAbertos(UsuarioVo usuarioVo);

    Flow consultaAgendamentosCoronavirusFechados(UsuarioVo usuarioVo);

    Flow gerarComprovanteAgendamento(UsuarioCompromissoVo usuarioCompromissoVo);

    Flow buscarLocaisAgendaParaDriveThru(UsuarioVo usuarioVo);
}
