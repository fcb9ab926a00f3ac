/*
 * Bundles an agenda item, its user, status, date, unit name and a flag for enabling a cancel
 * button.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import java.io.Serializable;

public class CancelarAgendamentoVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public long cdItemAgenda;
	public long cdUsuario;
	public String dsSituacaoAgenda;
	public String dtAgenda;
	public String nmFantasia;
	public boolean habilitarBtnCancelar;
	
}
