/*
 * Gson mapping for a response that pairs the "retornoMensagem" status with an InformacaoUsuarioVo
 * payload.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Neither property is nullable, yet Gson can still leave one null when its key is absent.
 */
data class RetornoGenericoInformacaoUsuarioVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

    @SerializedName("retorno")
    val retorno: InformacaoUsuarioVo
)
