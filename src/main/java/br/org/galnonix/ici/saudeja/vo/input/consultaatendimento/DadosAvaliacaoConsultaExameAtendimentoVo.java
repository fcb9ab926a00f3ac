/*
 * Holds one rating: the rated record code, the user and the rating value.
 */
package br.org.galnonix.ici.saudeja.vo.input.consultaatendimento;

public class DadosAvaliacaoConsultaExameAtendimentoVo {

	public long cdAvalConsultaExameRealizado;
	
	public long cdUsuario;
	public int idAvaliacao;

	/**
	 * Arguments map in order: cd to the record code, usuario to the user, idAvaliacao unchanged.
	 */
	public DadosAvaliacaoConsultaExameAtendimentoVo(long cd, long usuario, int idAvaliacao) {
		this.cdAvalConsultaExameRealizado = cd;
		this.cdUsuario = usuario;
		this.idAvaliacao = idAvaliacao;
	}

}
