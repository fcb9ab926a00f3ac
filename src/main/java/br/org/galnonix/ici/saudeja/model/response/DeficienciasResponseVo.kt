/*
 * Gson maps the JSON keys cdDeficiencia and dsDeficiencia into an integer code and its text.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class DeficienciasResponseVo(
    @SerializedName("cdDeficiencia")
    val cdDeficiencia: Int,
    @SerializedName("dsDeficiencia")
    val dsDeficiencia: String
)
