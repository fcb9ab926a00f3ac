/*
 * Describes one element of a listaUnidadeUrgencia array, with the same keys and types as
 * UnidadeDemandaEspontaneaVo field for field.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * As a separate data class, it is not interchangeable with that type, and its equality compares
 * all seven strings.
 */
data class UnidadeUrgenciaVo(
    @SerializedName("nmUnidade")
    val nmUnidade: String,
    @SerializedName("dsUnidade")
    val dsUnidade: String,
    @SerializedName("dsAtendimento")
    val dsAtendimento: String,
    @SerializedName("dsEndereco")
    val dsEndereco: String,
    @SerializedName("nrLatitude")
    val nrLatitude: String,
    @SerializedName("nrLongitude")
    val nrLongitude: String,
    @SerializedName("dsTelefone")
    val dsTelefone: String
)
