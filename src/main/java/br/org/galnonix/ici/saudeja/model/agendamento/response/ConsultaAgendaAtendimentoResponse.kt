/*
 * Wraps a single AgendaAtendimentoResponse that Gson reads from the JSON key retorno.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

data class ConsultaAgendaAtendimentoResponse(
    @SerializedName("retorno")
    var retorno: AgendaAtendimentoResponse? = null
)
