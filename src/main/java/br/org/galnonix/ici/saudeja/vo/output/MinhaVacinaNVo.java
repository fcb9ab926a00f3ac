/*
 * One vaccination entry for display: codes, vaccine name, status, button labels, one visibility
 * flag per button, a date split into day, month and year, links, coordinates, adverse-reaction
 * text, central phone, dose and a status title.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class MinhaVacinaNVo implements Serializable {
	
	public long cdVacinacao;
	public long cdVacinacaoCovid;
	public long cdUsuario;
	public String nmVacina;
	public String dsSituacao;
	public String dsNomeBtnDeclaracao;
	public String dsNomeBtnAvaliacao;
	public String dsNomeBtnReacoesAdversas;
	/**
	 * These flags are boxed Boolean, so an unset one is null rather than false, and unboxing it
	 * into a boolean throws NullPointerException.
	 */
	public Boolean exibirBotaoConfirmar;
	public Boolean exibirBotaoDeclaracao;
	public Boolean exibirBotaoAvaliar;
	public Boolean exibirBotaoRemarcar;
	public Boolean exibirBotaoCancelar;
	public Boolean exibirBotaoReacAdversas;
	public Boolean exibirDriveThru;
	public Boolean exibirCancelarDriveThru;
	/**
	 * The date is kept as three separate strings.
	 */
	public String dsDia;
	public String dsMes;
	public String dsAno;
 	public String urlAvaliacao;
	public String urlReacoesAdversas;
	/**
	 * Coordinates are text here, not numbers.
	 */
	public String nrLatitude;
	public String nrLongitude;
	public String dsNomeBotaoDriveThru;
	public String dsNomeBotaoCancelarDriveThru;
	public String dsTextoReacaoAdversa;
	public String dsTelefoneCentral;
	public String dsDose;
	public String dsTituloSituacao;


}
