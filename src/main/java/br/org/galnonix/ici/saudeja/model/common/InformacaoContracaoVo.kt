/*
 * Holds text values, including the date split into separate day, month and year strings, which
 * Gson maps from the annotated keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings must match the JSON keys exactly, so editing one breaks mapping even if
 * the property name stays the same.
 */
data class InformacaoContracaoVo(
    @SerializedName("dsDuracaoUtimaContracao")
    val dsDuracaoUtimaContracao: String,
    @SerializedName("dsHrInicioFimContracao")
    val dsHrInicioFimContracao: String,
    @SerializedName("dsIntervaloEntreContracoes")
    val dsIntervaloEntreContracoes: String,
    @SerializedName("dsDia")
    val dsDia: String,
    @SerializedName("dsMes")
    val dsMes: String,
    @SerializedName("dsAno")
    val dsAno: String
)
