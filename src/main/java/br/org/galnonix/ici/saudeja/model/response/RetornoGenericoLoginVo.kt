/*
 * Models a decoded login reply: a status message plus one LoginVo under the key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.LoginVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoLoginVo(
	@SerializedName("retornoMensagem")
	val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
	val retorno: LoginVo
)
