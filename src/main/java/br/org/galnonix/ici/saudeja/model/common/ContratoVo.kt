/*
 * Gson-mapped record of a code, several text fields and a longitude/latitude pair, each bound to a
 * same-named JSON key.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so the two Double coordinates need null checks before callers use
 * them together.
 */
data class ContratoVo (

    @SerializedName("cdContrato")
    val cdContrato : Int?,

    @SerializedName("nmFantasia")
    val nmFantasia : String?,

    @SerializedName("dsEnderecoUMS")
    val dsEnderecoUMS: String?,

    @SerializedName("nrLongitude")
    val nrLongitude : Double?,

    @SerializedName("nrLatitude")
    val nrLatitude : Double?,

    @SerializedName("dsHorarioAtendimento")
    val dsHorarioAtendimento : String?,

    @SerializedName("dsEspecialidade")
    val dsEspecialidade : String?

)
