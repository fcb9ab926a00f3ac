/*
 * Extends RetornoMensagem and also nests a second RetornoMensagem in retornoMensagem.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;

public class RetornoRetornoMensagem extends RetornoMensagem {
	public RetornoMensagem retornoMensagem;
}
