/*
 * All three fields are nullable, so exigeEtnia can tell an absent key (null) apart from an
 * explicit false.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RacaCorResponse(
	@SerializedName("cdRacaCor") val cdRacaCor: Int?,
	@SerializedName("dsRacaCor") val dsRacaCor: String?,
	@SerializedName("exigeEtnia") val exigeEtnia: Boolean?
)
