/*
 * Groups contract, queue process, schedule configuration and user codes with expiry and commitment
 * dates for inserting a schedule entry.
 */
package br.org.galnonix.ici.saudeja.vo.input;

import java.io.Serializable;
import java.util.Date;

public class InserirAgendaVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public long cdContrato;
	public long cdProcessoFilaAgendamento;
	public long cdAgendaConfiguracao;
	public Date dtExpiracaoProcesso;
	public Date dtCompromisso;
	public long cdUsuario;
	
	
	
	
	
}
