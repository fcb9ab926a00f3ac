package br.org.galnonix.ici.saudeja.domain.repository.agendamento;

import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.UsuarioCompromisso;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoRepository {
    /*Busca o agendamento de determinado usuário através do seu CPF*/
    Flow buscarAgendamentoPorCpf(String cpf);

    /*Busca as consultas clínicas abertas*/
    Flow consultaAgendamentosClinicosAbertos(Usuario usuario);

    /*Busca as consultas clínicas fechadas*/
    Flow consultaAgendamentosClinicosFechados(Usuario usuario);

    /*Busca as consultas odontológicas abertas*/
    Flow consultaAgendamentosOdontologicosAbertos(Usuario usuario);

    /*Busca as consultas odontológicas fechadas*/
    Flow consultaAgendamentosOdontologicosFechados(Usuario usuario);

    /*Confirma um agendamento de determinada consulta*/
    Flow confirmaAgendamento(ItemAgenda itemAgenda);

    /*Cancela um agendamento de determinada consulta*/
    Flow cancelaAgendamento(ItemAgenda itemAgenda);

    /*Consulta a agenda clínica disponível*/
    Flow consultaAgendaClinicaDisponivel(Usuario usuario);

    /*Faz a inserção do usuario na fila de processos para agendamento de consulta*/
    Flow inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacao agendaConfirmacao);

    /*Consulta o processo de agendamento de consulta na fila*/
    Flow consultarProcAgendarConsulta(ProcessoFilaAgendamento processoFilaAgendamento);

    /*Consulta a agenda odontológica disponível*/
    Flow consultaAgendaOdontologicaDisponivel(Usuario usuario);

    Flow consultaAgendamentosCoronavirusAbertos(Usuario usuario);

    Flow consultaAgendamentosCoronavirusFechados(Usuario usuario);

    Flow consultaAgendaCoronavirusDisponivel(Usuario usuario);

    Flow buscarUltimosAgendamentosClinicos(Usuario usuario);

    Flow gerarComprovanteAgendamento(UsuarioCompromisso usuarioCompromisso);

    Flow buscarLocaisAgendaParaDriveThru(Usuario usuario);

    Flow consultaAgendamentosDriveThruAbertos(Usuario usuario);

    Flow consultaAgendamentosDriveThruFechados(Usuario usuario);

    Flow consultaAgendaDriveThruDisponivel(Usuario usuario);

    Flow buscarUltimosAgendamentosOdontologicos(Usuario usuario);
}
