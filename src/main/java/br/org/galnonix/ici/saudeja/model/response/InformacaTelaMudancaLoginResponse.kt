/*
 * Holds two non-nullable strings that Gson reads from the dsTitulo and dsMesagem keys.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class InformacaTelaMudancaLoginResponse(
    @SerializedName("dsTitulo")
    val dsTitulo: String,
    @SerializedName("dsMesagem")
    val dsMesagem: String
)
