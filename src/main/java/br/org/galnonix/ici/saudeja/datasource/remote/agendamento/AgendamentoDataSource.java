package br.org.galnonix.ici.saudeja.datasource.remote.agendamento;

import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ItemAgendaVo;
import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.UsuarioCompromissoVo;

import kotlinx.coroutines.flow.c_2;

public interface AgendamentoDataSource {

    c_2 buscarAgendamentoPorCpf(String cpf);

    c_2 cancelaAgendamento(ItemAgendaVo itemAgenda);

    c_2 confirmaAgendamento(ItemAgendaVo itemAgenda);

    c_2 consultaAgendaClinicaDisponivel(UsuarioVo usuarioVo);

    c_2 consultaAgendaDriveThruDisponivel(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosClinicosAbertos(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosClinicosFechados(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosDriveThruAbertos(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosDriveThruFechados(UsuarioVo usuarioVo);

    c_2 consultarProcAgendarConsulta(ProcessoFilaAgendamentoVo filaAgendamentoVo);

    c_2 buscarUltimosAgendamentosClinicos(UsuarioVo usuario);

    c_2 buscarUltimosAgendamentosOdontologicos(UsuarioVo usuario);

    c_2 inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacaoVo agendaConsultaVo);

    c_2 consultaAgendaOdontologicaDisponivel(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosOdontologicosAbertos(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosOdontologicosFechados(UsuarioVo usuarioVo);

    c_2 consultaAgendaCoronavirusDisponivel(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosCoronavirusAbertos(UsuarioVo usuarioVo);

    c_2 consultaAgendamentosCoronavirusFechados(UsuarioVo usuarioVo);

    c_2 gerarComprovanteAgendamento(UsuarioCompromissoVo usuarioCompromissoVo);

    c_2 buscarLocaisAgendaParaDriveThru(UsuarioVo usuarioVo);
}
