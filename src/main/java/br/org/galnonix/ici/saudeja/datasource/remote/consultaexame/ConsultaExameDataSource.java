package br.org.galnonix.ici.saudeja.datasource.remote.consultaexame;

import br.org.galnonix.ici.saudeja.model.common.AceiteDuploCheckRequestVo;
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.model.common.DadosAvaliacaoConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.DadosConfirmarConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscarExameConsultaAgendadoRequestVo;

import kotlinx.coroutines.flow.c_2;

public interface ConsultaExameDataSource {

    c_2 buscarFilaEspera(int codigo);

    c_2 buscarConsultaExameParaAvaliacao(UsuarioVo usuarioVo);

    c_2 confirmarConsultaExame(DadosConfirmarConsultaExameVo dadosConfirmarConsultaExame);

    c_2 cancelarConsultaExameReservado(DadosConfirmarConsultaExameVo dadosConfirmarConsultaExameVo);

    c_2 buscarExameConsultaAgendado(BuscarExameConsultaAgendadoRequestVo request);

    c_2 getConsultasExamesAgendados(int codigo);

    c_2 getMensagemAlertaExames(int codigo);

    c_2 buscarInformacaoExameConsultaConfirmado(ConsultaExameConfirmadoVo consultaExameConfirmadoVo);

    c_2 cancelarConsultaExameConfirmado(ConsultaExameConfirmadoVo consultaExameConfirmadoVo);

    c_2 confirmaExameDuploCheck(AceiteDuploCheckRequestVo aceiteDuploCheckRequestVo);

    c_2 buscaPreparoExame(int idExme, long codigoUnidadeSaude);

    c_2 buscarQtdeConsultaExamesAvaliacao(UsuarioVo usuarioVo);

    c_2 realizarAvaliacao(DadosAvaliacaoConsultaExameVo dadosConfirmarConsultaExame);
}
