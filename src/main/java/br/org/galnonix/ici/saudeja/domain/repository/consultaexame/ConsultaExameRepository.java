package br.org.galnonix.ici.saudeja.domain.repository.consultaexame;

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.BuscarExameConsultaAgendadoRequest;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Every result is a raw Flow, so collectors must cast each emission to the model they expect.
 */
public interface ConsultaExameRepository {

    Flow getConsultasExamesAgendados(int idUsuario);

    Flow buscarConsultaExameParaAvaliacao(Usuario usuario);

    Flow buscarQtdeConsultaExamesAvaliacao(Usuario usuario);

    Flow buscarExameConsultaAgendado(BuscarExameConsultaAgendadoRequest buscarExameConsultaAgendadoRequest);

    Flow buscarFilaEspera(int idAgendamento);

    Flow buscarInformacaoExameConsultaConfirmado(ConsultaExameConfirmado consultaExameConfirmado);

    Flow confirmarConsultaExame(DadosConfirmarConsultaExame dadosConfirmarConsultaExame);

    /**
     * The flag is a plain int, not a boolean, and nothing here limits its values.
     */
    Flow getMensagemAlertaExames(int isAusenciaInformada);

    /**
     * Takes the same payload type as confirmarConsultaExame.
     */
    Flow cancelarConsultaExameReservado(DadosConfirmarConsultaExame cancelarConsultaExameReservado);

    Flow cancelarConsultaExameConfirmado(ConsultaExameConfirmado consultaExameConfirmado);

    Flow confirmaExameDuploCheck(AceiteDuploCheckRequest aceiteDuploCheckRequest);

    /**
     * The exam id is a long, while the user id stays an int.
     */
    Flow buscaPreparoExame(int idUsuario, long idExame);

    Flow realizarAvaliacao(DadosAvaliacaoConsultaExame dadosAvaliacaoConsultaExame);


}
