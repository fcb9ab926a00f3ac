/*
 * Gson request body sending a single non-null String under the JSON key imagem.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class AnaliseImagemRequest(
    @SerializedName("imagem")
    val imagem: String
)
