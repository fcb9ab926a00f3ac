/*
 * Has the same single-field shape as MensagemAlertaExamesResponse, bound to the key mensagem.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class MensagemRetornoVo(
    @SerializedName("mensagem")
    val mensagem: String
)
