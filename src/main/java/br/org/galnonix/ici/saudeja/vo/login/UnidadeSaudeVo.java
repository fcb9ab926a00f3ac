/*
 * Mutable bean for a health unit holding coordinates, address parts, contract code and trade name,
 * reached only through getters and setters.
 */
package br.org.galnonix.ici.saudeja.vo.login;

import java.io.Serializable;
import java.math.BigDecimal;

public class UnidadeSaudeVo implements Serializable{
	
	/**
	 * Java serialization compares this value when reading; changing it makes earlier serialized
	 * forms unreadable.
	 */
	private static final long serialVersionUID = -1729626557786832827L;
	
	/**
	 * BigDecimal keeps coordinates as exact decimal values, without binary floating-point
	 * rounding.
	 */
	private BigDecimal nrLatitude;
	private BigDecimal nrLongitude;
	
	private String dsLogradouro;
	private String dsNumero;
	private String dsComplemento;
	private String dsCep;
	
	/**
	 * A boxed Long, so it stays null until set; unboxing an unset value throws
	 * NullPointerException.
	 */
	private Long cdContrato;
	private String nmeFantasia;

	
	public BigDecimal getNrLatitude() {
		return nrLatitude;
	}
	public BigDecimal getNrLongitude() {
		return nrLongitude;
	}
	public String getDsLogradouro() {
		return dsLogradouro;
	}
	public String getDsNumero() {
		return dsNumero;
	}
	public String getDsComplemento() {
		return dsComplemento;
	}
	public String getDsCep() {
		return dsCep;
	}
	public Long getCdContrato() {
		return cdContrato;
	}
	public String getNmeFantasia() {
		return nmeFantasia;
	}
	public void setNrLatitude(BigDecimal nrLatitude) {
		this.nrLatitude = nrLatitude;
	}
	public void setNrLongitude(BigDecimal nrLongitude) {
		this.nrLongitude = nrLongitude;
	}
	public void setDsLogradouro(String dsLogradouro) {
		this.dsLogradouro = dsLogradouro;
	}
	public void setDsNumero(String dsNumero) {
		this.dsNumero = dsNumero;
	}
	public void setDsComplemento(String dsComplemento) {
		this.dsComplemento = dsComplemento;
	}
	public void setDsCep(String dsCep) {
		this.dsCep = dsCep;
	}
	public void setCdContrato(Long cdContrato) {
		this.cdContrato = cdContrato;
	}
	public void setNmeFantasia(String nmeFantasia) {
		this.nmeFantasia = nmeFantasia;
	}
	
}
