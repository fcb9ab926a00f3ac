/*
 * Gson model of one calendar day in the agenda, split into periods.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

/**
 * nrDia is numeric, while nmDiaSemana and dsDia keep the server's display text.
 */
data class AgendaConsultaDiaResponse(
        @SerializedName("nrDia")
        var nrDia: Long? = null,
        @SerializedName("nmDiaSemana")
        var nmDiaSemana: String? = null,
        @SerializedName("dsDia")
        var dsDia: String? = null,
        @SerializedName("listaAgendaConsultaPeriodoDia")
        var listaAgendaConsultaPeriodoDia: List<AgendaConsultaPeriodoDiaResponse>? = null
)
