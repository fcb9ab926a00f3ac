package br.org.galnonix.ici.saudeja.datasource.remote.consultaexame;

import br.org.galnonix.ici.saudeja.model.common.AceiteDuploCheckRequestVo;
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.model.common.DadosAvaliacaoConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.DadosConfirmarConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscarExameConsultaAgendadoRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface ConsultaExameDataSource {

    Flow buscarFilaEspera(int codigo);

    Flow buscarConsultaExameParaAvaliacao(UsuarioVo usuarioVo);

    Flow confirmarConsultaExame(DadosConfirmarConsultaExameVo dadosConfirmarConsultaExame);

    Flow cancelarConsultaExameReservado(DadosConfirmarConsultaExameVo dadosConfirmarConsultaExameVo);

    Flow buscarExameConsultaAgendado(BuscarExameConsultaAgendadoRequestVo request);

    Flow getConsultasExamesAgendados(int codigo);

    Flow getMensagemAlertaExames(int codigo);

    Flow buscarInformacaoExameConsultaConfirmado(ConsultaExameConfirmadoVo consultaExameConfirmadoVo);

    Flow cancelarConsultaExameConfirmado(ConsultaExameConfirmadoVo consultaExameConfirmadoVo);

    Flow confirmaExameDuploCheck(AceiteDuploCheckRequestVo aceiteDuploCheckRequestVo);

    Flow buscaPreparoExame(int idExme, long codigoUnidadeSaude);

    Flow buscarQtdeConsultaExamesAvaliacao(UsuarioVo usuarioVo);

    Flow realizarAvaliacao(DadosAvaliacaoConsultaExameVo dadosConfirmarConsultaExame);
}
