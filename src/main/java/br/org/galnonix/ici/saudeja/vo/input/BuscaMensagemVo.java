/*
 * Holds only a user code for a message lookup, set by the constructor or written directly.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import java.io.Serializable;

public class BuscaMensagemVo implements Serializable {

	private static final long serialVersionUID = -2287566804540960878L;

	public long cdUsuario;

	public BuscaMensagemVo(long cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

}
