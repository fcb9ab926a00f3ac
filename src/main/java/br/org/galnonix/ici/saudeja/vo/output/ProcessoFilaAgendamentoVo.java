/*
 * State of one scheduling queue process: its code, its SituacaoProcessoType status, the user,
 * error and user-facing messages, and the slot confirmation it concerns.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.output.type.SituacaoProcessoType;

import java.io.Serializable;

public class ProcessoFilaAgendamentoVo implements Serializable {
	
	private static final long serialVersionUID = -6040202745243369103L;
	
	
	public Long cdProcessoFilaAgendamento;
	

	public SituacaoProcessoType idSituacaoProcesso;
	

	public Integer cdUsuario;
	
	public String dsExcecaoErro;
	

	/**
	 * Nested AgendaConsultaConfirmacaoVo, which is Serializable too, so the object graph can be
	 * serialized whole.
	 */
	public AgendaConsultaConfirmacaoVo confirmacao;
	
	public String dsMensagemUsuario;
	
	private Long cdItemAgenda;

}
