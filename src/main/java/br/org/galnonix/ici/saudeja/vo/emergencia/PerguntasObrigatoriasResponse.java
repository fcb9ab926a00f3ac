/*
 * Pairs a question-list payload with a return message in one response.
 */
package br.org.galnonix.ici.saudeja.vo.emergencia;

import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;

public class PerguntasObrigatoriasResponse{

	public RetornoListaPerguntas retorno;

	public RetornoMensagem retornoMensagem;
	

	
	


}
