/*
 * Holds a commitment code and a user code; the constructor takes them in that order.
 */
package br.org.galnonix.ici.saudeja.vo.input.consultaatendimento;

public class DadosConfirmarConsultaExameAtendimentoVo {

	public long cdCompromisso;
	public long cdUsuario;

	public DadosConfirmarConsultaExameAtendimentoVo(long compromisso, long usuario) {
		this.cdCompromisso = compromisso;
		this.cdUsuario = usuario;
	}

}
