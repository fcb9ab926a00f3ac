/*
 * One day node of the agenda tree, between AgendaConsultaMesVo above and the period lists below,
 * with day number and text labels.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class AgendaConsultaDiaVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public Long nrDia;

	public String dsDia;

	public String nmDiaSemana;

	public List<AgendaConsultaPeriodoDiaVo> listaAgendaConsultaPeriodoDia;

}
