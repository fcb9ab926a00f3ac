/*
 * Gson target for a reply that pairs the message in "retornoMensagem" with a boolean result in
 * "retorno".
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * If "retorno" is absent, Gson leaves the primitive Boolean at false.
 */
data class RetornoGenericoBooleanVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: Boolean
)
