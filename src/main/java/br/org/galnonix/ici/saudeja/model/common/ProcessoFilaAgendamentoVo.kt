/*
 * Carries a scheduling-queue process record through Gson JSON mapping; every property is nullable,
 * so code reading it must handle absent values.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ProcessoFilaAgendamentoVo(
    @SerializedName("cdProcessoFilaAgendamento")
    val cdProcessoFilaAgendamento: Long?,
    @SerializedName("idSituacaoProcesso")
    val idSituacaoProcesso: String?,
    @SerializedName("cdItemAgenda")
    val cdItemAgenda: Long?,
    @SerializedName("dsMensagemUsuario")
    val dsMensagemUsuario: String?,
    @SerializedName("dsExcecaoErro")
    val dsExcecaoErro: String?,
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("dtCompromisso")
    val dtCompromisso: String?,
    @SerializedName("confirmacao")
    val confirmacao: AgendaConsultaConfirmacaoVo?
)
