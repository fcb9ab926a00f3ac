/*
 * Holds only a user code for a reserved consultation or exam lookup, set at construction.
 */
package br.org.galnonix.ici.saudeja.vo.input.consultaatendimento;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BuscarConsultaExameReservadoVo implements Serializable {

	public long cdUsuario;

	public BuscarConsultaExameReservadoVo(long cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

}
