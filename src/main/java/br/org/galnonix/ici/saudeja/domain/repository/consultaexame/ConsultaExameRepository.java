/*
 * Declares the operations on ConsultaExameAgendado and ConsultaExameConfirmado records: listing
 * and fetching them, queue lookup, evaluation counts and submission, confirmation, cancellation,
 * alert messages and preparation text. Every method returns a kotlinx Flow, so both results and
 * failures reach the caller only when it collects. Inputs vary between a bare user id, a Usuario
 * and dedicated request objects. The two cancel methods are split by the record type they accept.
 */
package br.org.galnonix.ici.saudeja.domain.repository.consultaexame;

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.BuscarExameConsultaAgendadoRequest;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagemGenerica;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoFilaEspera;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao;
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetConsultaExameParaAvaliacao;
import java.util.List;
import okhttp3.ResponseBody;

import kotlinx.coroutines.flow.Flow;

public interface ConsultaExameRepository {

    Flow<List<ConsultaExameAgendado>> getConsultasExamesAgendados(int idUsuario);

    Flow<RetornoGenericoRetConsultaExameParaAvaliacao> buscarConsultaExameParaAvaliacao(Usuario usuario);

    Flow<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao> buscarQtdeConsultaExamesAvaliacao(Usuario usuario);

    Flow<ConsultaExameAgendado> buscarExameConsultaAgendado(BuscarExameConsultaAgendadoRequest buscarExameConsultaAgendadoRequest);

    Flow<RetornoFilaEspera> buscarFilaEspera(int idAgendamento);

    Flow<RetornoGenericoString> buscarInformacaoExameConsultaConfirmado(ConsultaExameConfirmado consultaExameConfirmado);

    /**
     * confirmarConsultaExame and cancelarConsultaExameReservado take the same
     * DadosConfirmarConsultaExame type, so one object shape serves both calls.
     */
    Flow<Retorno> confirmarConsultaExame(DadosConfirmarConsultaExame dadosConfirmarConsultaExame);

    Flow<RetornoMensagemGenerica> getMensagemAlertaExames(int isAusenciaInformada);

    Flow<Retorno> cancelarConsultaExameReservado(DadosConfirmarConsultaExame cancelarConsultaExameReservado);

    /**
     * Unlike cancelarConsultaExameReservado, this takes a ConsultaExameConfirmado, the same type
     * that buscarInformacaoExameConsultaConfirmado accepts.
     */
    Flow<Retorno> cancelarConsultaExameConfirmado(ConsultaExameConfirmado consultaExameConfirmado);

    /**
     * Emits the raw okhttp3 ResponseBody rather than a parsed model, so the collector must read it
     * and then close it.
     */
    Flow<ResponseBody> confirmaExameDuploCheck(AceiteDuploCheckRequest aceiteDuploCheckRequest);

    /**
     * idExame is a long while idUsuario is an int, so callers must not narrow the exam id.
     */
    Flow<String> buscaPreparoExame(int idUsuario, long idExame);

    Flow<Retorno> realizarAvaliacao(DadosAvaliacaoConsultaExame dadosAvaliacaoConsultaExame);


}
