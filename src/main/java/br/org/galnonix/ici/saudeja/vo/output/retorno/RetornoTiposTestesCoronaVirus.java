/*
 * Extends Retorno with a list of TiposTestesCoronaVirus items in retorno, which stays null until
 * assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.TiposTestesCoronaVirus;

import java.util.List;

public class RetornoTiposTestesCoronaVirus extends Retorno {
	public List<TiposTestesCoronaVirus> retorno;
}
