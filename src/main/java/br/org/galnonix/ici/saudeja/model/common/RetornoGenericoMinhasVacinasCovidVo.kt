/*
 * Unlike the list responses, "retorno" here maps to one MinhasVacinasCovidVo object beside the
 * usual "retornoMensagem" status block.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoMinhasVacinasCovidVo(
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: MinhasVacinasCovidVo
) {
}
