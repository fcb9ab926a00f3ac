/*
 * Gson maps a JSON response body onto this holder: a RetornoMensagemVo under key retornoMensagem
 * and a list of DuvidasFrequentesCadastroVo under key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.DuvidasFrequentesCadastroVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoListDuvidasFrequentesCadastroVo (
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: List<DuvidasFrequentesCadastroVo>
)
