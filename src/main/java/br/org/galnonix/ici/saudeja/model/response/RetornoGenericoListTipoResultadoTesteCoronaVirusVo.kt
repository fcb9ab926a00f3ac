/*
 * Describes a JSON response, mapped with Gson, that pairs a status message with a list of
 * TipoResultadoTesteCoronaVirusVo entries and adds title, message, stack-trace and layer text
 * fields.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.TipoResultadoTesteCoronaVirusVo

import com.google.gson.annotations.SerializedName

/**
 * It has the same four text fields as RetornoGenericoListMensagemVo, and only the element type of
 * retorno differs.
 */
data class RetornoGenericoListTipoResultadoTesteCoronaVirusVo (
        @SerializedName("retornoMensagem")
        val retornoMensagem: RetornoMensagemVo,
        @SerializedName("retorno")
        val retorno: List<TipoResultadoTesteCoronaVirusVo>,
        @SerializedName("dsTitulo")
        val dsTitulo: String,
        @SerializedName("dsMensagem")
        val dsMensagem: String,
        @SerializedName("dsStackTrace")
        val dsStackTrace: String,
        @SerializedName("idCamada")
        val idCamada: String
)
