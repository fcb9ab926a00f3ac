/*
 * Holds a response that Gson fills from JSON, pairing an optional message object with a plain
 * string result under the key retorno.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse
import com.google.gson.annotations.SerializedName

data class ComprovanteAgendamentoResponse(

    @SerializedName("retornoMensagem")
    var retornoMensagem: MensagemResponse? = null ,

    @SerializedName("retorno")
    var retorno: String? = null

)
