/*
 * Declares remote operations for consultations and exams, each returning a kotlinx Flow that
 * yields its result once collected. Inputs are either an int codigo or a request model. Results
 * range from RetornoVo acknowledgements to plain lists and raw ResponseBody payloads.
 * DadosConfirmarConsultaExameVo is used both to confirm and to cancel a reserved item, and
 * ConsultaExameConfirmadoVo is used both to query and to cancel a confirmed one.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.consultaexame;

import br.org.galnonix.ici.saudeja.model.common.ConsultaExameAgendadoVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoFilaEsperaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetConsultaExameParaAvaliacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoMensagemGenericaVo;
import java.util.List;
import okhttp3.ResponseBody;
import br.org.galnonix.ici.saudeja.model.common.AceiteDuploCheckRequestVo;
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.model.common.DadosAvaliacaoConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.DadosConfirmarConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscarExameConsultaAgendadoRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface ConsultaExameDataSource {

    Flow<RetornoFilaEsperaVo> buscarFilaEspera(int codigo);

    Flow<RetornoGenericoRetConsultaExameParaAvaliacaoVo> buscarConsultaExameParaAvaliacao(UsuarioVo usuarioVo);

    Flow<RetornoVo> confirmarConsultaExame(DadosConfirmarConsultaExameVo dadosConfirmarConsultaExame);

    Flow<RetornoVo> cancelarConsultaExameReservado(DadosConfirmarConsultaExameVo dadosConfirmarConsultaExameVo);

    /**
     * Emits a single ConsultaExameAgendadoVo, whereas getConsultasExamesAgendados emits a list of
     * the same type keyed by an int code.
     */
    Flow<ConsultaExameAgendadoVo> buscarExameConsultaAgendado(BuscarExameConsultaAgendadoRequestVo request);

    Flow<List<ConsultaExameAgendadoVo>> getConsultasExamesAgendados(int codigo);

    Flow<RetornoMensagemGenericaVo> getMensagemAlertaExames(int codigo);

    Flow<RetornoGenericoStringVo> buscarInformacaoExameConsultaConfirmado(ConsultaExameConfirmadoVo consultaExameConfirmadoVo);

    Flow<RetornoVo> cancelarConsultaExameConfirmado(ConsultaExameConfirmadoVo consultaExameConfirmadoVo);

    /**
     * This method and buscaPreparoExame yield a raw ResponseBody, so the caller parses the bytes
     * and must close the body.
     */
    Flow<ResponseBody> confirmaExameDuploCheck(AceiteDuploCheckRequestVo aceiteDuploCheckRequestVo);

    Flow<ResponseBody> buscaPreparoExame(int idExme, long codigoUnidadeSaude);

    /**
     * Takes the same UsuarioVo as buscarConsultaExameParaAvaliacao but returns a count wrapper
     * instead of the items.
     */
    Flow<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo> buscarQtdeConsultaExamesAvaliacao(UsuarioVo usuarioVo);

    Flow<RetornoVo> realizarAvaliacao(DadosAvaliacaoConsultaExameVo dadosConfirmarConsultaExame);
}
