/*
 * Coronavirus monitoring question: its title and the improvement options, each a
 * TiposTestesCoronaVirus.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class PerguntaMonitoramentoCoronaVirus implements Serializable{
	
	public String dsTituloPergunta;

	public List<TiposTestesCoronaVirus> opcoesMelhoraQuadro;

}
