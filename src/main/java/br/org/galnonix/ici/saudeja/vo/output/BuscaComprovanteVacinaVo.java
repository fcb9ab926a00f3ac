/*
 * Names the user and the vaccination record whose proof is requested.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class BuscaComprovanteVacinaVo implements Serializable{

	public long cdUsuario;
	public long cdVacinacao;
}
