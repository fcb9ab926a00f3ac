/*
 * Gson reads the "retornoMensagem" status block and a mutable list of UnidadeUrgenciaVo from
 * "retorno" into this response.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListUnidadeUrgenciaVo (
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: MutableList<UnidadeUrgenciaVo>){
}
