/*
 * Gson-mapped envelope with an optional retornoMensagem, whose retorno payload is typed non-null,
 * though Gson does not enforce Kotlin nullability.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: InformacaoUnidadeDeSaudeEmergenciaVo
)
