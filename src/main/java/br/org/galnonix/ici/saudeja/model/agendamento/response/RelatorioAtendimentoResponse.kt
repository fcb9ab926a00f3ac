/*
 * Gson fills this pair from a JSON object: a nested MensagemResponse under retornoMensagem and a
 * plain string under retorno, each left null when its key is absent.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse
import com.google.gson.annotations.SerializedName

data class RelatorioAtendimentoResponse(
    @SerializedName("retornoMensagem")
    var retornoMensagem: MensagemResponse? = null,
    @SerializedName("retorno")
    var retorno: String? = null
)
