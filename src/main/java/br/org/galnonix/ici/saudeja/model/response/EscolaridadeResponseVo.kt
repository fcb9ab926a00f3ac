/*
 * Gson fills both fields from JSON, and each is nullable, so cdEscolaridade or dsEscolaridade may
 * hold null.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class EscolaridadeResponseVo(
    @SerializedName("cdEscolaridade")
    val cdEscolaridade: Int?,
    @SerializedName("dsEscolaridade")
    val dsEscolaridade: String?
)
