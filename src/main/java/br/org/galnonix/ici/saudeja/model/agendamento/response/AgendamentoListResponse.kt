/*
 * Gson maps a scheduling list reply here: a status message beside the returned list of appointment
 * responses, either possibly null.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse
import com.google.gson.annotations.SerializedName

data class AgendamentoListResponse(
        @SerializedName("retornoMensagem") var retornoMensagem: MensagemResponse? = null,
        @SerializedName("retorno") var retorno: List<AgendamentoResponse>? = null
)
