/*
 * Gson maps JSON keys onto these nullable fields, so a key missing from the payload leaves its
 * property null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AgendaConsultaVo(
    @SerializedName("dsUnidade")
    val dsUnidade: String?,
    @SerializedName("dsHorarioIndisponivel")
    val dsHorarioIndisponivel: String?,
    @SerializedName("listaAgendaConsultaMes")
    val listaAgendaConsultaMes: List<AgendaConsultaMesVo>?
)
