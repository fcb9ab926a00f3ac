/*
 * Gson maps a reply into two parts: the retornoMensagem key fills a message block, and the retorno
 * key fills a ProcessoFilaAgendamentoVo payload.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoProcessoFilaAgendamentoVo(
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: ProcessoFilaAgendamentoVo
)
