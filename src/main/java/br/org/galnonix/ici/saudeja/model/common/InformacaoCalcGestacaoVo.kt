/*
 * Carries three titled text entries, an optional nested InformacaoContracaoVo, and a boolean flag
 * with its message, all mapped by Gson through the annotated keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Only informacaoContracao is declared nullable, so it alone may be absent without breaking
 * Kotlin's null checks.
 */
data class InformacaoCalcGestacaoVo(
    @SerializedName("dsTituloTexto01")
    val dsTituloTexto01: String,
    @SerializedName("dsTextoInfo01")
    val dsTextoInfo01: String,
    @SerializedName("dsTituloTexto02")
    val dsTituloTexto02: String,
    @SerializedName("dsTextoInfo02")
    val dsTextoInfo02: String,
    @SerializedName("dsTituloTexto03")
    val dsTituloTexto03: String,
    @SerializedName("informacaoContracao")
    val informacaoContracao: InformacaoContracaoVo?,
    @SerializedName("habilitarCronometro")
    val habilitarCronometro: Boolean,
    @SerializedName("dsMensagemCronometroDesabilitado")
    val dsMensagemCronometroDesabilitado: String
)
