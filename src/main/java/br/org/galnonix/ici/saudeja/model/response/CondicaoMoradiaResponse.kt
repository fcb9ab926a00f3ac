/*
 * Holds an integer code, cdCondicao, and its text, dsCondicao, both read by Gson from JSON.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class CondicaoMoradiaResponse(
    @SerializedName("cdCondicao")
    val cdCondicao: Int,
    @SerializedName("dsCondicao")
    val dsCondicao: String
)
