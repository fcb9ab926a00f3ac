/*
 * Gson maps a reply into two parts: a message block under retornoMensagem and a
 * RespostaCadastroUsuarioVo under retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoRespostaCadastroUsuarioVo(
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: RespostaCadastroUsuarioVo
)
