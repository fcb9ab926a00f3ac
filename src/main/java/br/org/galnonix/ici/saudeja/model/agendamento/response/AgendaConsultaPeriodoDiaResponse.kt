/*
 * Gson maps one period of a day's agenda here: a period label, its list of time slots, and six
 * boolean flags.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing JSON keys keep null or false; existe05 alone is a
 * non-nullable Boolean, while the other flags need a null check.
 */
data class AgendaConsultaPeriodoDiaResponse(
        @SerializedName("periodoDia") var periodoDia: String? = null,
        @SerializedName("listaAgendaHorarioVo") var listaAgendaHorarioVo: List<AgendaConsultaHorarioResponse>? = null,
        @SerializedName("existe01") var existe01: Boolean? = false,
        @SerializedName("existe02") var existe02: Boolean? = false,
        @SerializedName("existe03") var existe03: Boolean? = false,
        @SerializedName("existe04") var existe04: Boolean? = false,
        @SerializedName("existe05") var existe05: Boolean = false,
        @SerializedName("existe06") var existe06: Boolean? = false
)
