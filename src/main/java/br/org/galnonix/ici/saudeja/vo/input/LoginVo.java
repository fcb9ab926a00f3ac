/*
 * Holds login request data covering document, device, token and session fields, all public and
 * mutable.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType;

import java.io.Serializable;

public class LoginVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public boolean novoTokenLogin;
	public SistemaOperacionalType idSistemaOperacional;
	public String dsTokenLogin;
	public String dtNascimento;
	public String nrCpf;
	public String nrCartaoSus;
	public String dsSenha;
	public String dsNrCelular;
	public String dsTokenFireBase;
	
	public String dsModeloTelefone;
	public String dsVersaoSo;
	public String dsImei;
	public String nrVersao;

	public String sessaoCidadao;
	
	/**
	 * Sets only the token flag, version, operating system type and login token; every other field
	 * stays null until assigned.
	 */
	public LoginVo(boolean novoTokenLogin, String nrVersao, SistemaOperacionalType idSistemaOperacional, String dsTokenLogin) {
		this.novoTokenLogin = novoTokenLogin;
		this.nrVersao = nrVersao;
		this.idSistemaOperacional = idSistemaOperacional;
		this.dsTokenLogin = dsTokenLogin;
	}

	/**
	 * Leaves every field at its Java default: false for novoTokenLogin, null for the rest.
	 */
	public LoginVo() {
	}
}
