/*
 * Extends Retorno with a list of PrimeiroSintomaVo entries in retorno, which stays null until a
 * list is assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.PrimeiroSintomaVo;

import java.util.List;

public class RetornoPrimeirosSintomas extends Retorno {
    public List<PrimeiroSintomaVo> retorno;
}
