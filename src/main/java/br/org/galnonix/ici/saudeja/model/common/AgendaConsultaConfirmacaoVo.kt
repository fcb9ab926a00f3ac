/*
 * Innermost level of the month, day, period and time nesting: one entry reached through a time
 * slot's confirmation list.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so Gson can leave absent or null JSON keys as null; dates stay as
 * unparsed strings.
 */
data class AgendaConsultaConfirmacaoVo(
        @SerializedName("dtCompromisso") val dtCompromisso: String?,
        @SerializedName("cdAgendaConfiguracao") val cdAgendaConfiguracao: Long?,
        @SerializedName("cdUsuario") val cdUsuario: Int?,
        @SerializedName("cdContrato") val cdContrato: Long?,
        @SerializedName("cdProcessoFilaAgendamento") val cdProcessoFilaAgendamento: Long?,
        @SerializedName("dtExpiracaoProcesso") val dtExpiracaoProcesso: String?,
        @SerializedName("dsGrupoAgendaMobile") val dsGrupoAgendaMobile: String?,
        @SerializedName("cdAvaliacaoCoronavirus") val cdAvaliacaoCoronavirus: Int?
)
