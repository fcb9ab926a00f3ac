/*
 * Pairs a message with a third-party login result, in the same envelope shape as the plain login
 * reply, under keys "retornoMensagen" and "retorno".
 */
package br.org.galnonix.ici.saudeja.model.login.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginTokenTerceiroResponse (
    @SerializedName("retornoMensagen")
    var retornoMensagen: MensagemResponse? = null,

    @SerializedName("retorno")
    var retorno: InfoLoginTerceiroResponse? = null
) :Serializable
