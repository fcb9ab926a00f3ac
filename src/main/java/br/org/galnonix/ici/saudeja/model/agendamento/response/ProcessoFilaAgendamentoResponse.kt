/*
 * Gson maps a JSON object onto this mutable holder by the listed keys, including a nested
 * AgendaConsultaConfirmacaoResponse under confirmacao.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use,
 * and keys absent from the JSON stay null; only cdItemAgenda is read-only once built.
 */
data class ProcessoFilaAgendamentoResponse(
    @SerializedName("cdProcessoFilaAgendamento")
    var cdProcessoFilaAgendamento: Long? = null,
    @SerializedName("idSituacaoProcesso")
    var idSituacaoProcesso: String? = null,
    @SerializedName("dsMensagemUsuario")
    var dsMensagemUsuario: String? = null,
    @SerializedName("dsExcecaoErro")
    var dsExcecaoErro: String? = null,
    @SerializedName("cdUsuario")
    var cdUsuario: Int? = null,
    @SerializedName("cdItemAgenda")
    val cdItemAgenda: Long? = null,
    @SerializedName("confirmacao")
    var confirmacao: AgendaConsultaConfirmacaoResponse? = null
)
