/*
 * Extends Retorno with one RetornoDoRetornoHistoricoVideoConsultas object, a type from this
 * package, held in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoHistoricoVideoConsultas extends Retorno {
    public RetornoDoRetornoHistoricoVideoConsultas retorno;
}
