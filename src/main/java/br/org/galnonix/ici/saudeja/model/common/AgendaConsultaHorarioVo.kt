/*
 * Fourth level of the nesting: one time slot, labelled by dsHorario, with the entries that can be
 * confirmed for it.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AgendaConsultaHorarioVo(
        @SerializedName("dsHorario") val dsHorario: String?,
        @SerializedName("listaAgendaConsultaConfirmacao") val listaAgendaConsultaConfirmacao: List<AgendaConsultaConfirmacaoVo>?
)
