/*
 * Gson maps a reply holding a message block, a RetMensagemFiltradaVo payload and four string
 * fields from the same top-level object.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoRetMensagemFiltradaVo (
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: RetMensagemFiltradaVo,
    @SerializedName("dsTitulo") val dsTitulo: String,
    @SerializedName("dsMensagem") val dsMensagem: String,
    @SerializedName("dsStackTrace") val dsStackTrace: String,
    @SerializedName("idCamada") val idCamada: String
)
