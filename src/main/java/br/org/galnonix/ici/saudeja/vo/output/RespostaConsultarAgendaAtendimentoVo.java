/*
 * Agenda query response: the month-level agenda tree, unavailable-time text and unit name.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.util.List;

/**
 * Unlike its nested month nodes, this class does not implement Serializable.
 */
public class RespostaConsultarAgendaAtendimentoVo {

	public List<AgendaConsultaMesVo> listaAgendaConsultaMes;
	public String dsHorarioIndisponivel;
	public String dsUnidade;
}
