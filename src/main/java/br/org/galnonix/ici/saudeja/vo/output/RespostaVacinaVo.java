/*
 * Pairs a COVID vaccination code with a user code.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class RespostaVacinaVo implements Serializable {
	public long cdVacinacaoCovid;
	public long cdUsuario;
}
