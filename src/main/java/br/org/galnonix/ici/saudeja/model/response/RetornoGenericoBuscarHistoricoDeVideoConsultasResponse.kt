/*
 * Gson target for a reply that pairs a status message with a
 * BuscarHistoricoDeVideoConsultasResponse payload under "retorno".
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Both types are non-null in Kotlin, but Gson sets fields reflectively, so a missing key can still
 * leave them null.
 */
data class RetornoGenericoBuscarHistoricoDeVideoConsultasResponse(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: BuscarHistoricoDeVideoConsultasResponse
)
