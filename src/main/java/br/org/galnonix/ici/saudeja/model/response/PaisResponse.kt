/*
 * Pairs an integer code with a name string, each taken from its same-named JSON key.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class PaisResponse(
    @SerializedName("cdPais") val cdPais: Int,
    @SerializedName("nmPais") val nmPais: String
)
