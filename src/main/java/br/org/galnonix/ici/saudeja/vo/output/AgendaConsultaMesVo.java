/*
 * Month node at the top of the agenda tree: month name plus its day nodes, returned inside
 * RespostaConsultarAgendaAtendimentoVo.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class AgendaConsultaMesVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;
	
	public String nmMes;
	
	public List<AgendaConsultaDiaVo> listaAgendaConsultaDiaVo;

}
