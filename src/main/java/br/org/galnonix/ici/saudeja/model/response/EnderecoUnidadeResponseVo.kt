/*
 * Gson decodes one address record from JSON into these fields. nrResidencia and cdContrato are
 * Long values, while nrCep, nrLongitude and nrLatitude stay strings, so the coordinates need
 * parsing before any numeric use.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class EnderecoUnidadeResponseVo(
    @SerializedName("nrCep")
    val nrCep: String,
    @SerializedName("nrResidencia")
    val nrResidencia: Long,
    @SerializedName("dsEndereco")
    val dsEndereco: String,
    @SerializedName("nmFantasia")
    val nmFantasia: String,
    @SerializedName("dsEnderecoUMS")
    val dsEnderecoUMS: String,
    @SerializedName("cdContrato")
    val cdContrato: Long,
    @SerializedName("nrLongitude")
    val nrLongitude: String,
    @SerializedName("nrLatitude")
    val nrLatitude: String
)
