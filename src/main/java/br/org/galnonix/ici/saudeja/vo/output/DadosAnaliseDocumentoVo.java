/*
 * User code plus three document images, front, back and proof of residence, each as a string, with
 * Retorno's return fields.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class DadosAnaliseDocumentoVo  extends Retorno{

	public long cdUsuario;
	public String imFrenteDoc;
	public String imVersoDoc;
	public String imComprovanteResidencia;
}
