/*
 * Agenda insertion response: queue process code and status, user message and error text, the same
 * fields as in ProcessoFilaAgendamentoVo.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.output.type.SituacaoProcessoType;

public class RespostaInserirAgendaVo {
	public Long cdProcessoFilaAgendamento;
	public SituacaoProcessoType idSituacaoProcesso;
	public String dsMensagemUsuario;
	public String dsExcecaoErro;
}
