/*
 * Holds a JSON reply that Gson reads into a RetornoMensagemVo, a list of ClassificacaoMensagemVo
 * items, and the string fields dsTitulo, dsMensagem, dsStackTrace and idCamada.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

/**
 * The same shape as the AtendimentoVirtualVo reply, with only the type of the retorno list items
 * changed.
 */
data class RetornoGenericoListClassificacaoMensagemVo(
	@SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

	@SerializedName("retorno")
    val retorno: List<ClassificacaoMensagemVo>,

    @SerializedName("dsTitulo")
    val dsTitulo: String,

    @SerializedName("dsMensagem")
    val dsMensagem: String,

    @SerializedName("dsStackTrace")
    val dsStackTrace: String,

    @SerializedName("idCamada")
    val idCamada: String
)
