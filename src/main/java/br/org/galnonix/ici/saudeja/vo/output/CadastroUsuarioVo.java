/*
 * User registration data that also carries the return fields inherited from Retorno: password
 * pair, photo, personal and address data, phone, document list and device push-token fields.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class CadastroUsuarioVo extends Retorno {
	public String dsSenha;
	public String dsConfirmacaoSenha;
	public String imgFotoUsuario;
	public String nmUsuario;
	public String dsEmail;
	/**
	 * Birth date is plain text; this class fixes no format.
	 */
	public String dtNascimento;
	public String nmMae;
	public String nrCartaoSus;
	public String nrCpf;
	public String dsEndereco;
	public String dsComplemento;
	public String nrResidencia;
	public String nrCep;
	public String nmUsuarioSocial;
	public String dsEnderecoUMS;
	public String tpSexo; //M/F/I
	public String nmFantasia;
	public String nrDdd;
	public String nrTelefone;
	/**
	 * Primitive booleans here read false when never set.
	 */
	public boolean abrirCadatroDocumentos;
	/**
	 * The document list stays null unless a caller sets it.
	 */
	public List<String> documentos;
	public boolean utilizarSenha;
	public String idSistemaOperacional;
	public String dsTokenFireBase;
	public String dsMensagemSenha;
}
