/*
 * Second level of the nesting: one day within a month's list, holding that day's period groups,
 * each of which holds time slots.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AgendaConsultaDiaVo(
        @SerializedName("nrDia") val nrDia: Long?,
        @SerializedName("nmDiaSemana") val nmDiaSemana: String?,
        @SerializedName("dsDia") val dsDia: String?,
        @SerializedName("listaAgendaConsultaPeriodoDia") val listaAgendaConsultaPeriodoDia: List<AgendaConsultaPeriodoDiaVo>?
)
