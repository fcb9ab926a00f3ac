/*
 * Holds a commitment, a user and two Boolean flags of which the constructor sets exactly one.
 */
package br.org.galnonix.ici.saudeja.vo.input.consultaatendimento;

public class DadosNaoConfirmarConsultaExameAtendimentoVo {

	public long cdUsuario;
	public long cdCompromisso;
	public Boolean simMsgBtnNaoConfirmar;
	public Boolean naoMsgBtnNaoConfirmar;

	/**
	 * The chosen flag becomes true and the other null, not false: simNaoMsg=true gives sim=true,
	 * nao=null; unboxing the null throws NullPointerException.
	 */
	public DadosNaoConfirmarConsultaExameAtendimentoVo(long cdCompromisso, long cdUsuario, boolean simNaoMsg) {
		this.cdUsuario = cdUsuario;
		this.cdCompromisso = cdCompromisso;
		this.simMsgBtnNaoConfirmar = simNaoMsg ? true : null;
		this.naoMsgBtnNaoConfirmar = !simNaoMsg ? true : null;
	}
}
