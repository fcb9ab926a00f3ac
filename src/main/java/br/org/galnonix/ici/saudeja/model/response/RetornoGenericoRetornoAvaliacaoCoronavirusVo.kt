/*
 * Holds a JSON reply that Gson maps from the keys "retornoMensagem" and "retorno", the second
 * carrying a coronavirus assessment result.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoRetornoAvaliacaoCoronavirusVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: RetornoAvaliacaoCoronavirusVo
)
