/*
 * Response extending Retorno that carries one informational bulletin in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.coronavirus.BoletimInformativoVo;

public class RetornoBoletimInformativo extends Retorno {
    public BoletimInformativoVo retorno;
}
