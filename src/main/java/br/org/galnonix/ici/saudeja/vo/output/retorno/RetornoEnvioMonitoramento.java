/*
 * Extends Retorno with a single String payload named retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoEnvioMonitoramento extends Retorno {
    public String retorno;
}
