/*
 * Exam entry with a transaction label, a cancel flag that starts false, a limit message and a
 * nullable commitment code.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class ConsultaExameConfirmadoVo extends ConsultaExameBaseVo {

    public String dsAnoCdTransacao; //2017/1234

    public boolean habilitarBtnCancelar;
    public String dsMsgLimiteCancelamento;   //tempo
    public Long cdCompromisso;



    }
