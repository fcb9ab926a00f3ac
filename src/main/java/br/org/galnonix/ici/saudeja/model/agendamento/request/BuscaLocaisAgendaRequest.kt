/*
 * Pairs a message with a list of LocaisAgendaRequest items, mapped under "retornoMensagem" and
 * "retorno".
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import br.org.galnonix.ici.saudeja.model.MensagemResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields default to null, so readers must null-check them.
 */
data class BuscaLocaisAgendaRequest(

    @SerializedName("retornoMensagem")
    var retornoMensagem: MensagemResponse? = null,

    @SerializedName("retorno")
    var retorno: List<LocaisAgendaRequest>? = null

) : Serializable
