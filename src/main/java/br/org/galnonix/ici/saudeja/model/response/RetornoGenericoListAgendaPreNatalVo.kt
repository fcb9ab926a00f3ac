/*
 * Gson mapping for a response whose "retorno" is a JSON array of AgendaPreNatalVo.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.AgendaPreNatalVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * An empty JSON array becomes an empty list, while a missing "retorno" key leaves the list null.
 */
data class RetornoGenericoListAgendaPreNatalVo (
	@SerializedName("retornoMensagem")

	val retornoMensagem: RetornoMensagemVo,
	@SerializedName("retorno")

	val retorno: List<AgendaPreNatalVo>
)
