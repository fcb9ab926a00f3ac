/*
 * Gson-mapped envelope carrying an optional retornoMensagem and a nullable
 * InformacaoClickBotaoMinhaVacinaVo payload read from the key retorno.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoInformacaoClickBotaoMinhaVacinaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: InformacaoClickBotaoMinhaVacinaVo?
)
