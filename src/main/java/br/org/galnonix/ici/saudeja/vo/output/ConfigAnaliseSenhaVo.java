/*
 * Texts for the password-analysis screen and its dialogs, the entered email and password pair, and
 * a flag for an existing password, plus Retorno's return fields.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class ConfigAnaliseSenhaVo extends Retorno {
	
	public String dsTooltipComprovanteResidencia;
	public String dsTituloDialogDocumentos;
	public String dsMensagemDialogDocumentos;
	public String dsInformacaoCep;
	public String dsInstrucaoFotoDocumento;
	public String dsTituloJanela;
	public String dsMensagem;
	public String dsEmail;
	public String dsSenha;
	public String dsConfirmarSenha;
	/**
	 * Primitive boolean, so an instance reads false until the flag is set.
	 */
	public boolean existeSenha;
}
