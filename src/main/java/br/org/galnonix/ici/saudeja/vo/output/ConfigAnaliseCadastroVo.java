/*
 * Screen texts for document analysis during registration, with Retorno's return fields: a title,
 * captions and dialog title/text pairs for two images, a note and an email subject.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class ConfigAnaliseCadastroVo extends Retorno {
	
	public String labelTitulo;
	public String labelPrimeiraImagem;
	public String labelSegundaImagem;
	public String tituloDialogPrimeiraImagem;
	public String textoDialogPrimeiraImagem;
	public String tituloDialogSegundaImagem;
	public String textoDialogSegundaImagem;
	public String observacao;
	public String tituloEmail;
	
}
