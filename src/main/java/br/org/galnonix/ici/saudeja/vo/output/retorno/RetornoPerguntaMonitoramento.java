/*
 * Extends Retorno with one PerguntaMonitoramentoCoronaVirus object in retorno, a single item
 * rather than a list.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.PerguntaMonitoramentoCoronaVirus;

public class RetornoPerguntaMonitoramento extends Retorno {
	public PerguntaMonitoramentoCoronaVirus retorno;
}
