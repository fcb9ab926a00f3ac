/*
 * Holds a JSON reply that Gson reads into a RetornoMensagemVo, a list of AtendimentoVirtualVo
 * items, and four plain string fields: dsTitulo, dsMensagem, dsStackTrace and idCamada.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoListAtendimentoVirtualVo(
	@SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
    val retorno: List<AtendimentoVirtualVo>,

    @SerializedName("dsTitulo")
    val dsTitulo: String,

    @SerializedName("dsMensagem")
    val dsMensagem: String,

    @SerializedName("dsStackTrace")
    val dsStackTrace: String,

    @SerializedName("idCamada")
    val idCamada: String
)
