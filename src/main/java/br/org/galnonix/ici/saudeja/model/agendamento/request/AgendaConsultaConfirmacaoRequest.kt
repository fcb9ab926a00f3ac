/*
 * Carries request-body fields for Gson, each serialized under a JSON key equal to its property
 * name; all are var, so callers can set them after construction.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field except cdAvaliacaoCoronavirus defaults to null, which Gson omits under its default
 * settings; cdAvaliacaoCoronavirus defaults to 0 instead, so it is written unless set to null.
 */
data class AgendaConsultaConfirmacaoRequest(
        @SerializedName("dtCompromisso")
        var dtCompromisso: String? = null,
        @SerializedName("cdAvaliacaoCoronavirus")
        var cdAvaliacaoCoronavirus: Int? = 0,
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
        var dsGrupoAgendaMobile: String? = null,
)
