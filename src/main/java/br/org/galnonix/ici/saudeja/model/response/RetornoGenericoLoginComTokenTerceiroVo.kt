/*
 * Models a decoded reply that pairs a status message with one LoginComTokenTerceiroVo under the
 * key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.LoginComTokenTerceiroVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Here retorno is a single object, not a list, so the JSON must hold an object at that key.
 */
data class RetornoGenericoLoginComTokenTerceiroVo(
	@SerializedName("retornoMensagem")
	val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
	val retorno: LoginComTokenTerceiroVo
)
