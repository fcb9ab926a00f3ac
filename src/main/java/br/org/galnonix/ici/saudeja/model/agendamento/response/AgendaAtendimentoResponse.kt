/*
 * Gson model of a unit's schedule reply, holding the unit, unavailable-hours text and monthly
 * agenda entries.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

/**
 * Properties default to null, so keys missing from the JSON stay null.
 */
data class AgendaAtendimentoResponse(
        @SerializedName("dsUnidade")
        var dsUnidade: String? = null,
        @SerializedName("dsHorarioIndisponivel")
        var dsHorarioIndisponivel: String? = null,
        @SerializedName("listaAgendaConsultaMes")
        var listaAgendaConsultaMes: List<AgendaConsultaMesResponse>? = null
)
