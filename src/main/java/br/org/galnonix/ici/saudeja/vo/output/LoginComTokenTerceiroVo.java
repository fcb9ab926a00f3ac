/*
 * Result of a login made with a third-party token, kept in private fields behind getters and
 * setters. It holds whether a security question must be answered and its text, the RespostaLoginVo
 * produced on success, and flags for success and for an unregistered user. All three flags start
 * false, so a fresh instance reads as no question, no success and not unregistered until setters
 * run.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class LoginComTokenTerceiroVo implements Serializable {

	private static final long serialVersionUID = -6523515591186319021L;
	private boolean validarPergunta;
	private String dsPergunta;
	private RespostaLoginVo login;
	private boolean loginRealizadoComSucesso;
	private boolean usuarioNaoCadastrado;

	
	/**
	 * Leaves dsPergunta and login null; a caller fills them through the setters.
	 */
	public LoginComTokenTerceiroVo(){}
	
	
	/**
	 * The is- prefix follows the JavaBeans convention for booleans, so bean-based tools expose
	 * this as the property validarPergunta.
	 */
	public boolean isValidarPergunta() {
		return this.validarPergunta;		
	}

	
	public String getDsPergunta() {
		return dsPergunta;
	}

	
	/**
	 * Returns null unless setLogin was called.
	 */
	public RespostaLoginVo getLogin() {
		return login;
	}

	
	public boolean isLoginRealizadoComSucesso() {
		return loginRealizadoComSucesso;
	}

	
	public boolean isUsuarioNaoCadastrado() {
		return usuarioNaoCadastrado;
	}

	
	public void setValidarPergunta(boolean validarPergunta) {
		this.validarPergunta = validarPergunta;
	}

	
	public void setDsPergunta(String dsPergunta) {
		this.dsPergunta = dsPergunta;
	}
	
	public void setLogin(RespostaLoginVo login) {
		this.login = login;
	}


	public void setLoginRealizadoComSucesso(boolean loginRealizadoComSucesso) {
		this.loginRealizadoComSucesso = loginRealizadoComSucesso;
	}


	public void setUsuarioNaoCadastrado(boolean usuarioNaoCadastrado) {
		this.usuarioNaoCadastrado = usuarioNaoCadastrado;
	}
	
}
