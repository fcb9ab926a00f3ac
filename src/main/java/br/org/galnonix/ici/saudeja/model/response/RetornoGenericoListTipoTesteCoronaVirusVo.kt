/*
 * Models a decoded service reply that carries a list of coronavirus test types, a status message
 * and four text fields.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.TipoTesteCoronaVirusVo

import com.google.gson.annotations.SerializedName

/**
 * Each parameter is bound to the JSON key in its SerializedName, so renaming a Kotlin property
 * keeps the wire format.
 */
data class RetornoGenericoListTipoTesteCoronaVirusVo(
	@SerializedName("retornoMensagem")
	val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
	val retorno: List<TipoTesteCoronaVirusVo>,

	@SerializedName("dsTitulo")
	val dsTitulo: String,

	@SerializedName("dsMensagem")
	val dsMensagem: String,

	@SerializedName("dsStackTrace")
	val dsStackTrace: String,

	@SerializedName("idCamada")
	val idCamada: String

)
