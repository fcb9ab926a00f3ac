/*
 * Extends Retorno with a public retorno list of ExameRealizadoVo items, which stays null until
 * assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.coronavirus.ExameRealizadoVo;

import java.util.List;

public class RetornoExamesRealizados extends Retorno {
	public List<ExameRealizadoVo> retorno;
}
