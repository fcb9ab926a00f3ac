/*
 * Gson maps a JSON reply onto this class: the status message from "retornoMensagem" and an
 * AgendaConsultaVo payload from "retorno".
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so either key may be missing and callers must null-check each one
 * before use.
 */
data class RetornoGenericoAgendaConsultaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,
    @SerializedName("retorno")
    val retorno: AgendaConsultaVo?
)
