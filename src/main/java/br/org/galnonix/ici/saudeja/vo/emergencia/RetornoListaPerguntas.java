/*
 * Carries a phone number, titles, a confirmation message and a list of question texts.
 */
package br.org.galnonix.ici.saudeja.vo.emergencia;

import java.util.List;

public class RetornoListaPerguntas {

   
	public String dsTelefone;
	public String dsMensagemRespostaSim;
	public String dsTituloRepostaSim;
	public String dsTituloPergunta;
	public List<String> listaPerguntas;


}
