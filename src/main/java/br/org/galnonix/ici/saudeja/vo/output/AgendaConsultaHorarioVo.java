/*
 * One time slot of the agenda tree: the display time text plus the confirmation records listed
 * under it.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class AgendaConsultaHorarioVo implements Serializable {

	private static final long serialVersionUID = -7038805348176669169L;

	public String dsHorario;

	public List<AgendaConsultaConfirmacaoVo> listaAgendaConsultaConfirmacao;

	/**
	 * The no-arg constructor leaves both fields null until filled.
	 */
	public AgendaConsultaHorarioVo() {
	}

}
