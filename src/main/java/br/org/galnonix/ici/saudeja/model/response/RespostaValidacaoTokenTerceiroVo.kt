/*
 * Holds seven nullable strings, each filled by Gson from the JSON key with the same name. Any key
 * absent from the response leaves its field null, so readers must null-check each field on its
 * own.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RespostaValidacaoTokenTerceiroVo(
	@SerializedName("dsTokenLogin") val dsTokenLogin: String?,
	@SerializedName("dsResposta") val dsResposta: String?,
	@SerializedName("dsNrCelular") val dsNrCelular: String?,
	@SerializedName("dsImei") val dsImei: String?,
	@SerializedName("dsTokenFireBase") val dsTokenFireBase: String?,
	@SerializedName("idSistemaOperacional") val idSistemaOperacional: String?,
	@SerializedName("nrVersao") val nrVersao: String?
)
