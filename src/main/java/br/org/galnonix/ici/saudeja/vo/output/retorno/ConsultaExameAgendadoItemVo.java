/*
 * Scheduled consultation or exam item extending ConsultaExameBaseVo. It adds flags that decide
 * which buttons show or are enabled, and the texts for confirmation, cancellation and double-check
 * prompts.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameBaseVo;

public class ConsultaExameAgendadoItemVo extends ConsultaExameBaseVo {

    public String dsMsgBtnNaoConfirmar;
    public boolean exibirBtnComprovante;
    public String mgsCancelamento;
    public String tituloMgsCancelamento;
    /**
     * Showing and enabling are separate flags, so the cancel button can appear yet stay disabled.
     */
    public boolean exibirBtnCancelar;
    public boolean exibirBtnNaoConfirmar;
    public boolean exibirBtnConfirmacao;
    public boolean habilitarBtnCancelar;
    public String dsMsgLimiteConfirmacao;
    public String dsMsgLimiteCancelamento;
    /**
     * The no and yes labels pair with dsMsgBtnNaoConfirmar to build the do-not-confirm prompt.
     */
    public String naoMsgBtnNaoConfirmar;
    public String simMsgBtnNaoConfirmar;
    public String dsTituloMensagemDuplocCheck;
    public String dsMensagemDuplocCheck;
    public String msgTerceiroCancelamento;
    public long cdCompromisso;
    /**
     * Boolean despite its id prefix, grouped with the double-check title and message fields.
     */
    public boolean idDuploCheck;
    public String dsAnoCdTransacao;
    public boolean exibirMensagemDeAcordo;
    public boolean exibirBotaoDownloadPreparoPrevio;
    public String dsModalBtnNaoConfirmar;
}
