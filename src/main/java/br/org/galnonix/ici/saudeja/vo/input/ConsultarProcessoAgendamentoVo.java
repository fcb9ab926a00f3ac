/*
 * Holds one process code, which stays 0 until the public field is set.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import java.io.Serializable;

public class ConsultarProcessoAgendamentoVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public long cdProcessoFilaAgendamento;
	
	
	
}
