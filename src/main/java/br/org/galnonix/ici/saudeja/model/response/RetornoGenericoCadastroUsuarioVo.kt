/*
 * Gson target for a reply that carries the status message and a CadastroUsuarioVo payload under
 * "retorno".
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so the class can be built with no arguments and either JSON key may
 * be absent.
 */
data class RetornoGenericoCadastroUsuarioVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?=null,
    @SerializedName("retorno")
    val retorno: CadastroUsuarioVo?=null
)
