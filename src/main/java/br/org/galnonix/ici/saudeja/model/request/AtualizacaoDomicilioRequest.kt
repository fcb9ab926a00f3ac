/*
 * Gson request body pairing nrCep, held as a String, with nrResidencia, held as a Long number.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class AtualizacaoDomicilioRequest(
    @SerializedName("nrCep")
    val nrCep: String,
    @SerializedName("nrResidencia")
    val nrResidencia: Long
)
