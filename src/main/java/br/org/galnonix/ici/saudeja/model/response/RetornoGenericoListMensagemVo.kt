/*
 * Describes a JSON response, mapped with Gson, that pairs a status message with a list of
 * MensagemVo items and adds title, message, stack-trace and layer text fields.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.MensagemVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListMensagemVo (
        @SerializedName("retornoMensagem")
        val retornoMensagem: RetornoMensagemVo,
        @SerializedName("retorno")
        val retorno: List<MensagemVo>,
        @SerializedName("dsTitulo")
        val dsTitulo: String,
        @SerializedName("dsMensagem")
        val dsMensagem: String,
        @SerializedName("dsStackTrace")
        val dsStackTrace: String,
        @SerializedName("idCamada")
        val idCamada: String
)
