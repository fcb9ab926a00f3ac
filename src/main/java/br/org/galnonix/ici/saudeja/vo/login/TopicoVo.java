/*
 * Holds two topic lists, one to register and one to delete; either may be null.
 */
package br.org.galnonix.ici.saudeja.vo.login;

import java.io.Serializable;
import java.util.List;

public class TopicoVo implements Serializable {

	private static final long serialVersionUID = 4256531013923528099L;

	public List<String> listaTopicoCadastro;	
	public List<String> listaTopicoApagar;
	
}
