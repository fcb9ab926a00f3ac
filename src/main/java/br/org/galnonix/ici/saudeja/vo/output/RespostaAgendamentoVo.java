/*
 * One scheduled appointment as shown to the user: item and user codes, unit name, agenda status,
 * date and hour as text, button flags and an informational note.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class RespostaAgendamentoVo implements Serializable {
	
	private static final long serialVersionUID = 6347665798657511038L;
	
	public Long cdItemAgenda;
	public Long cdUsuario;
	public String nmFantasia;
	public String dsSituacaoAgenda;
	public String dtAgenda;
	public String hrExibicao;
	public String dtExibicao;
	/**
	 * Primitive flags read false when unset, so both buttons default to off.
	 */
	public boolean habilitaBtnConfirmar;
	public boolean habilitarBtnCancelar;
	public String dsInformativo;
}
