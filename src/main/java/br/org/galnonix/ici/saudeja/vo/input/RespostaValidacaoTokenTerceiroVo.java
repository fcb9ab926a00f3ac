/*
 * Carries an answer to a third-party token check, with the operating system type, version and
 * login token it goes with.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType;

import java.io.Serializable;

public class RespostaValidacaoTokenTerceiroVo implements Serializable{

	private static final long serialVersionUID = -6523515591186319021L;

	public SistemaOperacionalType idSistemaOperacional;

	public String nrVersao;
	public String dsTokenLogin;

	
	public String dsResposta;

}
