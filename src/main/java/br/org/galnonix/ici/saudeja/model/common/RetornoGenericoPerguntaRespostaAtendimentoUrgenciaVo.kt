/*
 * Gson maps one PerguntaRespostaAtendimentoUrgenciaVo from "retorno" and the status block from
 * "retornoMensagem", matching keys by their SerializedName strings.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo (
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: PerguntaRespostaAtendimentoUrgenciaVo
){
}
