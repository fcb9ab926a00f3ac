/*
 * Title and message for the bedridden dialog, plus the list of IdosoVo patient records.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.usuario.IdosoVo;

import java.io.Serializable;
import java.util.List;

public class DadosIdosoVo implements Serializable {
	
	public String tituloDialogAcamado;
	public String mensagemDialogAcamado;
	public List<IdosoVo> listaPacientesIdosos;
}
