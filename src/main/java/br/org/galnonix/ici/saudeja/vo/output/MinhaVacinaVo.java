/*
 * One vaccination entry for display: codes, place, date and time, address, title, button labels
 * and links, three complementary info lines, coordinates as text, and visibility flags for the
 * buttons.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class MinhaVacinaVo implements Serializable {
	
	public long cdVacinacao;
	public long cdVacinacaoCovid;
	public long cdUsuario;
	public String dsLocal;
	/**
	 * Date and time are kept as separate strings.
	 */
	public String dsDataVacina;
	public String dsHoraVacina;
	public String dsEndereco;
	public String dsTitulo;
	public String dsNomeBtnDeclaracao;
	public String urlReacoesAdversas;
	public String urlAvaliacao;
	public String dsNomeBtnAvaliacao;
	public String dsNomeBtnReacoesAdversas;
	public String dsNomeBotaoDriveThru;
	public String dsNomeBotaoCancelarDriveThru;
	public String dsInfoComplementar1;
	public String dsInfoComplementar2;
	public String dsInfoComplementar3;
	/**
	 * Latitude and longitude are strings, not numeric types.
	 */
	public String nrLatitude;
	public String nrLongitude;
	/**
	 * Primitive booleans, unlike MinhaVacinaNVo's boxed flags, so any flag left unset reads false
	 * and can never be null.
	 */
	public boolean exibirBotoesVacinacao;
	public boolean exibirBotaoDeclaracao;
	public boolean exibirBotaoConfirmar;
	public boolean exibirBotaoAvaliar;
	public boolean exibirBotaoRemarcar;
	public boolean exibirBotaoCancelar;
	public boolean exibirBotaoReacAdversas;
	public boolean exibirDriveThru;
	public boolean exibirCancelarDriveThru;


	
}
