/*
 * Carries a Gson-parsed yes/no answer with an optional message; retorno stays null rather than
 * false when the JSON omits that key.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse
import com.google.gson.annotations.SerializedName

data class EstaLiberadoConsultaResponse(

    @SerializedName("retornoMensagem")
    var retornoMensagem: MensagemResponse? = null,
    @SerializedName("retorno")
    var retorno: Boolean? = null

)
