/*
 * Gson reads into this class a reply carrying a DescricaoResultadoTesteRapidoCovidVo under
 * "retorno" and the status message beside it.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.DescricaoResultadoTesteRapidoCovidVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Both properties are non-null in Kotlin, but Gson does not check this, so an absent key yields
 * null at runtime.
 */
data class RetornoGenericoDescricaoResultadoTesteRapidoCovidVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: DescricaoResultadoTesteRapidoCovidVo
)
