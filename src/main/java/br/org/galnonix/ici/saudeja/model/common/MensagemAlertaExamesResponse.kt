/*
 * Wraps a single message string read from the JSON key mensagem.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class MensagemAlertaExamesResponse(
    @SerializedName("mensagem")
    val mensagem: String
)
