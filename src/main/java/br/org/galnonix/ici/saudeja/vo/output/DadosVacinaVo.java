/*
 * Vaccine list response: an existence flag, a message, drive-thru dialog text, the MinhaVacinaVo
 * entries and an information URL.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class DadosVacinaVo implements Serializable {

	public boolean existeVacina;
	public String dsMensagem;
	public String dsDialogAceitarDriveThru;
	public List<MinhaVacinaVo> vacinas;
	public String urlInformacoes;
}
