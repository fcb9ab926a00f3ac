/*
 * Holds the response describing unanswered video consultations under the "retorno" key, next to
 * the usual "retornoMensagem" message.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoVideoConsultasNaoAtendidasResponseVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: VideoConsultasNaoAtendidasResponseVo
)
