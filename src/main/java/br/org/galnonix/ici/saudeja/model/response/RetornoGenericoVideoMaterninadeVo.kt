/*
 * Wraps a maternity video reply: the message is typed non-nullable, while "retorno" is nullable,
 * so the video object may be null.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.VideoMaternidadeVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoVideoMaterninadeVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: VideoMaternidadeVo?
)
