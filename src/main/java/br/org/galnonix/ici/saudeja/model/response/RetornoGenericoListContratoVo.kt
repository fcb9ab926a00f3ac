/*
 * Holds a JSON reply that Gson reads into a RetornoMensagemVo status and a list of ContratoVo
 * items.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ContratoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must handle null for either one before using it.
 */
data class RetornoGenericoListContratoVo (
	@SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

	@SerializedName("retorno")
    val retorno: List<ContratoVo>?
)
