/*
 * Java-serializable holder that does not extend Retorno, with one sessaoCidadao string.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import java.io.Serializable;

public class RetornoSairEcidadao implements Serializable {
	public String sessaoCidadao;
}
