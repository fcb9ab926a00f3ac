/*
 * Urgent-care question data: question title, the yes-answer title and message, a phone number and
 * a list of question texts.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class PerguntaRespostaAtendimentoUrgenciaVo implements Serializable {

	private static final long serialVersionUID = -4288882328486757605L;

	public String dsTituloPergunta;
	public String dsMensagemRespostaSim;
	public String dsTelefone;
	public String dsTituloRespostaSim;
	public List<String> listaPerguntas;

}
