/*
 * Password-change request: user code, current password, the new password and its repeated
 * confirmation.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class AlteracaoSenhaVo implements Serializable {
	public long cdUsuario;
	public String senhaAtual;
	public String novaSenha;
	public String confirmarNovaSenha;
}
