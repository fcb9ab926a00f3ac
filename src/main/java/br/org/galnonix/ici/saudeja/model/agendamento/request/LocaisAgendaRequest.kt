/*
 * Holds one scheduling location read by Gson: contract code, trade name, address, coordinates,
 * opening hours and specialty.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Latitude and longitude stay strings, so readers must parse them; cdContrato defaults to 0L and
 * all other properties to null.
 */
data class LocaisAgendaRequest(
    @SerializedName("cdContrato")
    val cdContrato: Long? = 0L,
    @SerializedName("nmFantasia")
    val nmFantasia: String? = null,
    @SerializedName("dsEnderecoUMS")
    val dsEnderecoUMS: String? = null,
    @SerializedName("nrLongitude")
    val nrLongitude: String? = null,
    @SerializedName("nrLatitude")
    val nrLatitude: String? = null,
    @SerializedName("dsHorarioAtendimento")
    val dsHorarioAtendimento: String? = null,
    @SerializedName("dsEspecialidade")
    val dsEspecialidade: String? = null
) : Serializable
