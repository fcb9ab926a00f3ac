/*
 * Gson-mapped envelope whose retorno is a nullable list of UnidadeDeSaudeEmergenciaVo beside an
 * optional retornoMensagem, so callers must handle null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListUnidadeDeSaudeEmergenciaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: List<UnidadeDeSaudeEmergenciaVo>?
)
