/*
 * Health-unit list entry. Equality and hashing use only nmFantasia, so two units with the same
 * name count as one in sets and as map keys, whatever their coordinates or queue data.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class RespostaUnidadeSaudeVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public Double nrLatitude;
	public Double nrLongitude;
	public String nmFantasia;
	public String dsEndereco;
	public Integer qtFilaEspera;
	public Integer vlTempoMedioEspera;
	public String dsCep;
	public String dsTempoMedioEspera;

	@Override
	public boolean equals(Object obj) {

		// A null argument already fails instanceof, and subclass instances pass it.
		if (obj == null || !(obj instanceof RespostaUnidadeSaudeVo)) {
			return false;
		}

		RespostaUnidadeSaudeVo vo2 = (RespostaUnidadeSaudeVo) obj;

		// Null-safe comparison: both names null gives true, only one null gives false, otherwise
		// String.equals decides.
		return this.nmFantasia == null ? vo2.nmFantasia == null : this.nmFantasia.equals(vo2.nmFantasia);

	}

	@Override
	public int hashCode() {
		// Kept in step with equals: a null name hashes to 0, and equal names give equal hashes.
		return nmFantasia == null ? 0 : nmFantasia.hashCode();
	}
}
