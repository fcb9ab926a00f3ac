/*
 * Holds the status and messages of a queued scheduling process, mapped to JSON by Gson with keys
 * that match the property names.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A fresh instance reads EM_PROCESSAMENTO with codes set to 0, so unset codes serialize as 0
 * rather than being dropped as nulls.
 */
data class ConsultaProcAgendaRequest(
    @SerializedName("cdProcessoFilaAgendamento")
    var cdProcessoFilaAgendamento: Long? = 0,
    @SerializedName("idSituacaoProcesso")
    var idSituacaoProcesso: String? = "EM_PROCESSAMENTO",
    @SerializedName("cdItemAgenda")
    var cdItemAgenda: Long? = 0,
    @SerializedName("dsMensagemUsuario")
    var dsMensagemUsuario: String? = null,
    @SerializedName("dsExcecaoErro")
    var dsExcecaoErro: String? = null,
    @SerializedName("cdUsuario")
    var cdUsuario: Long? = 0,
    @SerializedName("dtCompromisso")
    var dtCompromisso: String? = null
): Serializable
