/*
 * Gson fills this from JSON with a month name and that month's list of day agendas, either
 * possibly null.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

data class AgendaConsultaMesResponse(
        @SerializedName("nmMes") var nmMes: String? = null,
        @SerializedName("listaAgendaConsultaDiaVo") var listaAgendaConsultaDiaVo: List<AgendaConsultaDiaResponse>? = null
)
