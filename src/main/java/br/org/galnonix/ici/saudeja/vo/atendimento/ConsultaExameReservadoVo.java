/*
 * Exam entry with a nullable commitment code plus the message strings used around the not-confirm
 * button.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class ConsultaExameReservadoVo extends ConsultaExameBaseVo {


    public Long cdCompromisso;
    public String dsMsgLimiteConfirmacao;   //tempo
    public String dsMsgBtnNaoConfirmar;
    public String dsModalBtnNaoConfirmar;

    /**
     * These names are declared as String here but as Boolean in ConsultaExameAgendadoVo.
     */
    public String naoMsgBtnNaoConfirmar; //mensagem
    public String simMsgBtnNaoConfirmar; //mensagem


}
