/*
 * Holds only a user code for a vaccine lookup.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import java.io.Serializable;

public class BuscaVacinaVo implements Serializable {

	private static final long serialVersionUID = 4896259569173753409L;

	public long cdUsuario;

	public BuscaVacinaVo(long cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

	/**
	 * Leaves cdUsuario at 0 until the public field is assigned.
	 */
	public BuscaVacinaVo() {
	}
}
