/*
 * Gson maps a JSON response body onto this holder: a RetornoMensagemVo under key retornoMensagem
 * and a list of DuvidasFrequentesVo under key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.DuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoListDuvidasFrequentesVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: List<DuvidasFrequentesVo>
)
