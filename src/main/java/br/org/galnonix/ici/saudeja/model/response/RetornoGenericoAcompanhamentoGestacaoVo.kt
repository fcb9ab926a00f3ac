/*
 * Gson response model that only wraps two nested objects: a RetornoMensagemVo under
 * retornoMensagem and an AcompanhamentoGestacaoVo under retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.AcompanhamentoGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoAcompanhamentoGestacaoVo(
        @SerializedName("retornoMensagem")
        val retornoMensagem: RetornoMensagemVo,
        @SerializedName("retorno")
        val retorno: AcompanhamentoGestacaoVo
)
