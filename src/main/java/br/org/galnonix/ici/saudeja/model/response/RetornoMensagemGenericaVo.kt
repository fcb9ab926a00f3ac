/*
 * Wraps a single non-nullable text read from the JSON key "mensagem".
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RetornoMensagemGenericaVo(
    @SerializedName("mensagem")
    val mensagem: String
)
