/*
 * Gson maps a JSON response body onto this holder: a RetornoMensagemVo under key retornoMensagem
 * and a list of InformacaoContracaoVo under key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.InformacaoContracaoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

/**
 * The retorno list is declared nullable while retornoMensagem is not, so readers must check
 * retorno for null before iterating.
 */
data class RetornoGenericoListInformacaoContracaoVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: List<InformacaoContracaoVo>?
)
