/*
 * Holds one url string, which Gson reads from the JSON key url.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class LinkLoginResponse(
    @SerializedName("url") val url: String
)
