/*
 * Extends Retorno with a flag, a URL string, two message strings and a vacinas list of
 * MinhaVacinaNVo; existeVacina defaults to false.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.MinhaVacinaNVo;

import java.util.List;

public class RetornoInformacoesVacinaVo extends Retorno {
	public boolean existeVacina;
	public String urlInformacoes;
	public String dsMensagem;
	public String dsDialogAceitarDriveThru;
	public List<MinhaVacinaNVo> vacinas;
}
