/*
 * Gson reads both JSON keys, retornoMensagem as well as retorno, into
 * ProcessoFilaAgendamentoResponse objects, and either stays null when absent.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

data class ProcessamentoFilaAgendamentoResponse(

    @SerializedName("retornoMensagem")
    var retornoMensagem: ProcessoFilaAgendamentoResponse? = null,
    @SerializedName("retorno")
    var retorno: ProcessoFilaAgendamentoResponse? = null

)
