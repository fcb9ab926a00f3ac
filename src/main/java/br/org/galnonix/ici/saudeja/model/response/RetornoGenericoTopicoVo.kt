/*
 * Pairs the "retornoMensagem" message with a topic object under "retorno" when Gson reads the
 * JSON; both fields are typed non-nullable.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.TopicoVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoTopicoVo(

    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

    @SerializedName("retorno")
    val retorno: TopicoVo

)
