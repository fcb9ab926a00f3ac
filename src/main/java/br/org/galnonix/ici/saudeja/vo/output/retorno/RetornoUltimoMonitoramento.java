/*
 * Extends Retorno with a single public retorno field carrying an UltimoMonitoramento payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.UltimoMonitoramento;

public class RetornoUltimoMonitoramento extends Retorno{
    public UltimoMonitoramento retorno;
}
