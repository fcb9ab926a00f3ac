/*
 * Emergency health-unit data for display: contract, address, coordinates, waiting count and times,
 * name, photo, specialty and wait-time title.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class InformacaoUnidadeDeSaudeEmergenciaVo implements Serializable {

	private static final long serialVersionUID = 5534496574325895639L;
	public int cdContrato;
	public String dsEndereco;
	/**
	 * Latitude is a primitive double and defaults to 0.0.
	 */
	public double nrLatitude;
	public String dsQtdePessoasEsperando;
	public String dsHorarioAtendimento;
	/**
	 * Longitude is a boxed Double, so it is null when unset, unlike latitude's 0.0.
	 */
	public Double nrLongitude;
	public String nmFantasia;
	public String imFoto;
	public String dsEspecialidade;
	public String dsTempoDeEspera;
	public String dsTituloTempoEsperaAtendimento;

}
