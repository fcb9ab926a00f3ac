/*
 * Reads a privacy-policy URL reply from JSON, holding a message under "retornoMensagem" and the
 * URL string under "retorno", both private and nullable.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UrlPoliticaPrivacidadeResponse (

    @SerializedName("retornoMensagem")
    private val retornoMensagem: MensagemResponse? = null,

    @SerializedName("retorno")
    private val retorno: String? = null

): Serializable
