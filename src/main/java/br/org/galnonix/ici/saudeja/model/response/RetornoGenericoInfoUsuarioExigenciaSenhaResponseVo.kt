/*
 * Gson mapping for a response whose "retorno" payload is an InfoUsuarioExigenciaSenhaResponseVo.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable, so callers must handle a body that omits either key.
 */
data class RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo(
    @SerializedName("retornoMensagem")

    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")

    val retorno: InfoUsuarioExigenciaSenhaResponseVo?,
) {
}
