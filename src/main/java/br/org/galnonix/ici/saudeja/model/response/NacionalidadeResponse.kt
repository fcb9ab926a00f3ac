/*
 * Pairs a text field and an integer code, each filled by Gson from the JSON key with the same
 * name.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class NacionalidadeResponse(
    @SerializedName("dsNacionalidade") val dsNacionalidade: String,
    @SerializedName("cdNacionalidade") val cdNacionalidade: Int
)
