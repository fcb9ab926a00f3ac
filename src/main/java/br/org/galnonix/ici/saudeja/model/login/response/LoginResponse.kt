/*
 * Wraps the login reply as a message plus nested login data; the JSON key "retornoMensagen" must
 * match this spelling exactly.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginResponse (
    @SerializedName("retornoMensagen")
    var retornoMensagen: MensagemResponse? = null,

    @SerializedName("retorno")
    var retorno: LoginInfoResponse? = null
) :Serializable
