package br.org.galnonix.ici.saudeja.domain.repository.agendamento;

import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.UsuarioCompromisso;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListContrato;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda;
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoProcessoFilaAgendamento;
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoRepository {
    /*Busca o agendamento de determinado usuário através do seu CPF*/
    Flow<Object> buscarAgendamentoPorCpf(String cpf);

    /*Busca as consultas clínicas abertas*/
    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosClinicosAbertos(Usuario usuario);

    /*Busca as consultas clínicas fechadas*/
    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosClinicosFechados(Usuario usuario);

    /*Busca as consultas odontológicas abertas*/
    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosOdontologicosAbertos(Usuario usuario);

    /*Busca as consultas odontológicas fechadas*/
    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosOdontologicosFechados(Usuario usuario);

    /*Confirma um agendamento de determinada consulta*/
    Flow<Retorno> confirmaAgendamento(ItemAgenda itemAgenda);

    /*Cancela um agendamento de determinada consulta*/
    Flow<Retorno> cancelaAgendamento(ItemAgenda itemAgenda);

    /*Consulta a agenda clínica disponível*/
    Flow<RetornoGenericoAgendaConsulta> consultaAgendaClinicaDisponivel(Usuario usuario);

    /*Faz a inserção do usuario na fila de processos para agendamento de consulta*/
    Flow<RetornoGenericoProcessoFilaAgendamento> inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacao agendaConfirmacao);

    /*Consulta o processo de agendamento de consulta na fila*/
    Flow<RetornoGenericoProcessoFilaAgendamento> consultarProcAgendarConsulta(ProcessoFilaAgendamento processoFilaAgendamento);

    /*Consulta a agenda odontológica disponível*/
    Flow<RetornoGenericoAgendaConsulta> consultaAgendaOdontologicaDisponivel(Usuario usuario);

    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosCoronavirusAbertos(Usuario usuario);

    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosCoronavirusFechados(Usuario usuario);

    Flow<RetornoGenericoAgendaConsulta> consultaAgendaCoronavirusDisponivel(Usuario usuario);

    Flow<RetornoGenericoListItemAgenda> buscarUltimosAgendamentosClinicos(Usuario usuario);

    Flow<RetornoGenericoString> gerarComprovanteAgendamento(UsuarioCompromisso usuarioCompromisso);

    Flow<RetornoGenericoListContrato> buscarLocaisAgendaParaDriveThru(Usuario usuario);

    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosDriveThruAbertos(Usuario usuario);

    Flow<RetornoGenericoListItemAgenda> consultaAgendamentosDriveThruFechados(Usuario usuario);

    Flow<RetornoGenericoAgendaConsulta> consultaAgendaDriveThruDisponivel(Usuario usuario);

    Flow<RetornoGenericoListItemAgenda> buscarUltimosAgendamentosOdontologicos(Usuario usuario);
}
