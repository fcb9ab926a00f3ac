/*
 * Gson model of one time label and its bookable slots.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

/**
 * A null or empty list means no slots at that time.
 */
data class AgendaConsultaHorarioResponse(
        @SerializedName("dsHorario")
        var dsHorario: String? = null,
        @SerializedName("listaAgendaConsultaConfirmacao")
        var listaAgendaConsultaConfirmacao: List<AgendaConsultaConfirmacaoResponse>? = null
)
