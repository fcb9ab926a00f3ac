/*
 * Extends Retorno with a list of ResultadosTiposTestesCoronaVirus items, while
 * RetornoTiposTestesCoronaVirus lists TiposTestesCoronaVirus instead.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.ResultadosTiposTestesCoronaVirus;

import java.util.List;

public class RetornoResultadosTiposTestesCoronaVirus extends Retorno {
    public List<ResultadosTiposTestesCoronaVirus> retorno;
}
