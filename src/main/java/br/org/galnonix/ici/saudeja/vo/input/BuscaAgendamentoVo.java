/*
 * Holds only a user code for a scheduling lookup, set by the constructor or written directly.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import java.io.Serializable;

public class BuscaAgendamentoVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public long cdUsuario;

	public BuscaAgendamentoVo(long cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

}
