/*
 * Adds two nullable Integer evaluation fields to the attendance base, with a fixed
 * serialVersionUID for its serialized form.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class ConsultaAtendimentoRealizadoVo extends ConsultaAtendimentoBaseVo {

    private static final long serialVersionUID = 3254552805771711053L;



    public Integer idAvaliacao;
    public Integer cdAvalConsultaExameRealizado;


}
