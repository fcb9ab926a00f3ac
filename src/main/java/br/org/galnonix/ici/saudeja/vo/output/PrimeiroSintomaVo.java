/*
 * One first-symptom option: numeric id and its text.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class PrimeiroSintomaVo implements Serializable {
	public int id;
	public String dsSintoma;
	/**
	 * Transient, so Java serialization drops the selection.
	 */
	public transient boolean selecionado;
}
