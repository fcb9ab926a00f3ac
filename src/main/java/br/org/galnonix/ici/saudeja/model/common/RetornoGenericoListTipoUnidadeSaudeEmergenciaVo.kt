/*
 * Gson-mapped envelope whose retorno is a nullable list of TipoUnidadeSaudeEmergenciaVo beside an
 * optional retornoMensagem, so callers must handle null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListTipoUnidadeSaudeEmergenciaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: List<TipoUnidadeSaudeEmergenciaVo>?
)
