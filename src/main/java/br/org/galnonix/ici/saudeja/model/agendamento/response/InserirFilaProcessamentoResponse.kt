/*
 * Gson-parsed response pairing an optional message with a ProcessoFilaAgendamentoResponse under
 * retorno; either stays null when its key is missing, so callers check both.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse
import com.google.gson.annotations.SerializedName

data class InserirFilaProcessamentoResponse(

    @SerializedName("retornoMensagem")
    var retornoMensagem: MensagemResponse? = null ,

    @SerializedName("retorno")
    var retorno: ProcessoFilaAgendamentoResponse? = null

)
