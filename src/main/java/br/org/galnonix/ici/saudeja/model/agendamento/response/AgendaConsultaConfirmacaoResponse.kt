/*
 * Gson model of one bookable slot, carrying the appointment time, user, contract, agenda
 * configuration and the queue process that holds it.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * dtCompromisso stays raw text, but dtExpiracaoProcesso is read as a java.util.Date, so its JSON
 * form must match the date format of the Gson instance.
 */
data class AgendaConsultaConfirmacaoResponse(
        @SerializedName("dtCompromisso")
        var dtCompromisso: String? = null,
        @SerializedName("cdAvaliacaoCoronavirus")
        var cdAvaliacaoCoronavirus: Int? = null,
        @SerializedName("cdAgendaConfiguracao")
        var cdAgendaConfiguracao: Long? = null,
        @SerializedName("cdUsuario")
        var cdUsuario: Long? = null,
        @SerializedName("cdProcessoFilaAgendamento")
        var cdProcessoFilaAgendamento: Long? = null,
        @SerializedName("dtExpiracaoProcesso")
        var dtExpiracaoProcesso: Date? = null,
        @SerializedName("cdContrato")
        var cdContrato: Long? = null,
        @SerializedName("dsGrupoAgendaMobile")
        var dsGrupoAgendaMobile: String? = null
)
