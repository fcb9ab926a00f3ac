/*
 * Gson mapping for a response that carries an InformacaoCalcGestacaoVo under "retorno" next to the
 * "retornoMensagem" status.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.InformacaoCalcGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Both properties are typed non-null, but a key missing from the JSON can still leave one null.
 */
data class RetornoGenericoInformacaoCalcGestacaoVo (
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

    @SerializedName("retorno")
    val retorno: InformacaoCalcGestacaoVo
)
