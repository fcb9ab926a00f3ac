/*
 * Extends Retorno, carrying its payload as a single String named retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoInformacaoAtendimento extends Retorno {
    public String retorno;
}
