/*
 * Holds only a user code; with no serialVersionUID declared, Java derives one from the class
 * structure.
 */
package br.org.galnonix.ici.saudeja.vo.input.consultaatendimento;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BuscarConsultaExameParaAvaliacaoVo implements Serializable {

	public long cdUsuario;

	public BuscarConsultaExameParaAvaliacaoVo(long cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

}
