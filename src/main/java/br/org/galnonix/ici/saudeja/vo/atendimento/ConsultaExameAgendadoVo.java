/*
 * Extends the exam base with a transaction label, a commitment code, and the messages and flags
 * that decide which buttons and texts are shown.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class ConsultaExameAgendadoVo extends ConsultaExameBaseVo {

    public String dsAnoCdTransacao; //2017/1234

    /**
     * The primitive enable and show flags are independent of one another, and each starts false
     * until set.
     */
    public boolean habilitarBtnCancelar;
    public String dsMsgLimiteCancelamento;   //tempo
    public Long cdCompromisso;

    public String dsMsgLimiteConfirmacao;   //tempo
    public String dsMsgBtnNaoConfirmar;
    public String dsModalBtnNaoConfirmar;

    public Boolean naoMsgBtnNaoConfirmar;
    public Boolean simMsgBtnNaoConfirmar;

    public String tituloMgsCancelamento;
    public String mgsCancelamento;
    public boolean exibirBtnCancelar;
    public boolean exibirBtnComprovante;
    public boolean exibirBtnConfirmacao;

    public String msgTerceiroCancelamento;

    public boolean exibirBtnNaoConfirmar;


}
