/*
 * Top level of the nesting: a named month whose day list leads down through periods and time slots
 * to single entries.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AgendaConsultaMesVo(
        @SerializedName("nmMes") val nmMes: String?,
        @SerializedName("listaAgendaConsultaDiaVo") val listaAgendaConsultaDiaVo: List<AgendaConsultaDiaVo>?
)
