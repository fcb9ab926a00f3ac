/*
 * Title and informational text for one vaccine information entry.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class InfoVacinaVo implements Serializable {
	public String dsTitulo;
	public String dsTextoInformativo;
}
