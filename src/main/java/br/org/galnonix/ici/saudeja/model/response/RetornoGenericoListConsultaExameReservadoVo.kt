/*
 * Holds a JSON reply that Gson reads into a RetornoMensagemVo status and a list of
 * ConsultaExameReservadoVo items.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ConsultaExameReservadoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

/**
 * The annotation keys match the property names, so renaming a property keeps its JSON key.
 */
data class RetornoGenericoListConsultaExameReservadoVo(
	@SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
    val retorno: List<ConsultaExameReservadoVo>
)
