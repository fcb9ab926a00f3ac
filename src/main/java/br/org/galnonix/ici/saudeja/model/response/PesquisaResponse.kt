/*
 * Holds one url string from the JSON key url, the same shape as LinkLoginResponse.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class PesquisaResponse(
    @SerializedName("url") val url: String
)
