/*
 * Holds only a user code for a consultation or exam lookup, set at construction.
 */
package br.org.galnonix.ici.saudeja.vo.input.consultaatendimento;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BuscarConsultaExameVo implements Serializable {

	public long cdUsuario;

	public BuscarConsultaExameVo(long cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

}
