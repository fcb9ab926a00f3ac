package br.org.galnonix.ici.saudeja.domain.repository.agendamento;

import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.UsuarioCompromisso;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.c_2;

public interface AgendamentoRepository {
    /*Busca o agendamento de determinado usuário através do seu CPF*/
    c_2 buscarAgendamentoPorCpf(String cpf);

    /*Busca as consultas clínicas abertas*/
    c_2 consultaAgendamentosClinicosAbertos(Usuario usuario);

    /*Busca as consultas clínicas fechadas*/
    c_2 consultaAgendamentosClinicosFechados(Usuario usuario);

    /*Busca as consultas odontológicas abertas*/
    c_2 consultaAgendamentosOdontologicosAbertos(Usuario usuario);

    /*Busca as consultas odontológicas fechadas*/
    c_2 consultaAgendamentosOdontologicosFechados(Usuario usuario);

    /*Confirma um agendamento de determinada consulta*/
    c_2 confirmaAgendamento(ItemAgenda itemAgenda);

    /*Cancela um agendamento de determinada consulta*/
    c_2 cancelaAgendamento(ItemAgenda itemAgenda);

    /*Consulta a agenda clínica disponível*/
    c_2 consultaAgendaClinicaDisponivel(Usuario usuario);

    /*Faz a inserção do usuario na fila de processos para agendamento de consulta*/
    c_2 inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacao agendaConfirmacao);

    /*Consulta o processo de agendamento de consulta na fila*/
    c_2 consultarProcAgendarConsulta(ProcessoFilaAgendamento processoFilaAgendamento);

    /*Consulta a agenda odontológica disponível*/
    c_2 consultaAgendaOdontologicaDisponivel(Usuario usuario);

    c_2 consultaAgendamentosCoronavirusAbertos(Usuario usuario);

    c_2 consultaAgendamentosCoronavirusFechados(Usuario usuario);

    c_2 consultaAgendaCoronavirusDisponivel(Usuario usuario);

    c_2 buscarUltimosAgendamentosClinicos(Usuario usuario);

    c_2 gerarComprovanteAgendamento(UsuarioCompromisso usuarioCompromisso);

    c_2 buscarLocaisAgendaParaDriveThru(Usuario usuario);

    c_2 consultaAgendamentosDriveThruAbertos(Usuario usuario);

    c_2 consultaAgendamentosDriveThruFechados(Usuario usuario);

    c_2 consultaAgendaDriveThruDisponivel(Usuario usuario);

    c_2 buscarUltimosAgendamentosOdontologicos(Usuario usuario);
}
