/*
 * Gson maps a reply into a nullable message block and a nullable RetConsultaExameParaAvaliacaoVo
 * payload. Callers must check both for null.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoRetConsultaExameParaAvaliacaoVo(
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo?,
    @SerializedName("retorno") val retorno: RetConsultaExameParaAvaliacaoVo?
)
