/*
 * One coronavirus test result option: numeric id and description.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class ResultadosTiposTestesCoronaVirus implements Serializable{

	public int id;
	public String descricao;
	/**
	 * Transient, so Java serialization drops the selection state.
	 */
	public transient boolean selecionado;
}
