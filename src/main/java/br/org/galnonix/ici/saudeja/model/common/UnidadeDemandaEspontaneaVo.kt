/*
 * Carries one unit's name, description, service text, address, coordinates and phone, filled by
 * Gson from JSON keys spelled like the properties.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are kept as text, so callers must parse them before any map or distance
 * use.
 */
data class UnidadeDemandaEspontaneaVo(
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
