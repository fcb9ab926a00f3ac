/*
 * Wraps one string that Gson fills from the JSON key mensagemConfirmacao.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class MensagemConfirmacaoResponse(
    @SerializedName("mensagemConfirmacao") val mensagemConfirmacao: String
)
