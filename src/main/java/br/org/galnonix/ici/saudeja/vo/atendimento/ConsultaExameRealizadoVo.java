/*
 * Adds two nullable evaluation fields to the exam base, with the same shape as
 * ConsultaAtendimentoRealizadoVo.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class ConsultaExameRealizadoVo extends ConsultaExameBaseVo {

    private static final long serialVersionUID = 3254552805771711053L;



    public Integer idAvaliacao;
    public Integer cdAvalConsultaExameRealizado;



      }
