/*
 * Models a decoded reply that pairs a status message with one MonitoramentoCoronaVirusVo under the
 * key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoMonitoramentoCoronaVirusVo(
	@SerializedName("retornoMensagem")
	val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
	val retorno: MonitoramentoCoronaVirusVo
)
