/*
 * Third level of the nesting: one period of a day, holding its time slots, between the day level
 * and the slot level.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * The six existe flags are separate nullable Booleans read from their own JSON keys, not derived
 * from the slot list.
 */
data class AgendaConsultaPeriodoDiaVo(
        @SerializedName("periodoDia") val periodoDia: String?,
        @SerializedName("listaAgendaHorarioVo") val listaAgendaHorarioVo: List<AgendaConsultaHorarioVo>?,
        @SerializedName("existe01") val existe01: Boolean?,
        @SerializedName("existe02") val existe02: Boolean?,
        @SerializedName("existe03") val existe03: Boolean?,
        @SerializedName("existe04") val existe04: Boolean?,
        @SerializedName("existe05") val existe05: Boolean?,
        @SerializedName("existe06") val existe06: Boolean?
)
