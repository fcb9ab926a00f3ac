/*
 * Describes a JSON response, mapped with Gson, that holds a status message and a list of
 * RespostaCoronavirusVo results under the key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RespostaCoronavirusVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares both fields by value.
 */
data class RetornoGenericoListRespostaCoronavirusVo (
        @SerializedName("retornoMensagem")
        val retornoMensagem: RetornoMensagemVo,
        @SerializedName("retorno")
        val retorno: List<RespostaCoronavirusVo>
)
