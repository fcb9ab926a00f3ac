/*
 * Extends the attendance base with a nullable commitment code and two display messages.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class ConsultaAtendimentoReservadoVo extends ConsultaAtendimentoBaseVo {


    public Long cdCompromisso;

    public String dsMsgLimiteConfirmacao;
    public String dsMsgBtnNaoConfirmar;


}
