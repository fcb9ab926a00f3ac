/*
 * Holds flags and texts for a document-validation answer, covering rejection, requests for
 * documents and which buttons to enable; every boolean defaults to false.
 */
package br.org.galnonix.ici.saudeja.vo.login;

public class RespostaValidacaoDocumento{

	public boolean documentacaoReprovada;
	public boolean liberarBotaoMaisTarde;
	public boolean liberarBotaoFechar;
	public boolean requisitarDocumentos;
	public String dsBotaoConfirmarValidacao;
	public String dsBotaoNaoConfirmarValidacao;
	public String dsInstrucaoFotoDocumento;
	public String dsMensagemReprovacao;
	public String dsUrlSaibaMaisValidacaoAcesso;
	public String dsMensagemRequisitarDocumentos;
	public String dsTituloReprovacao;
	public String dsTituloRequisitarDocumentos;




}
