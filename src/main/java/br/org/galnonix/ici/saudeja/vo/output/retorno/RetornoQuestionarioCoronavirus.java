/*
 * Extends Retorno with a list of RespostaCoronavirusVo entries from the coronavirus package in
 * retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.coronavirus.RespostaCoronavirusVo;

import java.util.List;

public class RetornoQuestionarioCoronavirus extends Retorno {
	public List<RespostaCoronavirusVo> retorno;
}
