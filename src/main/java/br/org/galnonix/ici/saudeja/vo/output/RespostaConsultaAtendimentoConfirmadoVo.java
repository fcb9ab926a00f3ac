/*
 * Response wrapping the list of confirmed consultations and exams, each a
 * ConsultaExameConfirmadoVo.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameConfirmadoVo;

import java.io.Serializable;
import java.util.List;

public class RespostaConsultaAtendimentoConfirmadoVo implements Serializable {

	private static final long serialVersionUID = 1596215822237167064L;
	/**
	 * The list stays null until a caller sets it.
	 */
	public List<ConsultaExameConfirmadoVo> listaAtendimentos;
}
