/*
 * Extends Retorno with a single String payload held in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoMensagemIncentivo extends Retorno {
    public String retorno;
}
