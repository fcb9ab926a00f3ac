/*
 * Carries one confirmed consultation or exam receipt image as a string.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class InfoConsultaExameConfirmadoVo implements Serializable {
	private static final long serialVersionUID = 1759069697837760489L;
	public String imComprovante;
}
