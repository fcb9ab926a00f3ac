/*
 * Gson reads the code from the exact key cdOrietancaoSexual. Both fields are nullable, so a key
 * that is absent leaves its field null.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class OrientacaoSexualResponseVo(
	@SerializedName("cdOrietancaoSexual") val cdOrietancaoSexual: Int?,
	@SerializedName("dsOrientacaoSexual") val dsOrientacaoSexual: String?
)
