/*
 * Gson-mapped envelope whose retornoMensagem and UnidadeDemandaEspontaneaVo list are both typed
 * non-null, unlike the other envelopes here.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListUnidadeDemandaEspontaneaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

    @SerializedName("retorno")
    val retorno: List<UnidadeDemandaEspontaneaVo>
)
