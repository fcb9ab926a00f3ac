/*
 * Gson-parsed response pairing an optional message with a string result; both fields keep their
 * null default when the JSON leaves them out.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse
import com.google.gson.annotations.SerializedName

data class InfoAtendimentoResponse(

    @SerializedName("retornoMensagem")
    var retornoMensagem: MensagemResponse? = null,

    @SerializedName("retorno")
    var retorno: String? = null

)
