/*
 * Models a decoded service reply that pairs a status message with a list of dependent users under
 * the key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListUsuarioDependenteVo(
	@SerializedName("retornoMensagem")
	val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
	val retorno: List<UsuarioDependenteVo>

)
