/*
 * Gson-mapped envelope whose retorno is a nullable list of ItemAgendaVo beside an optional
 * retornoMensagem, so callers must handle null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListItemAgendaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: List<ItemAgendaVo>?
)
