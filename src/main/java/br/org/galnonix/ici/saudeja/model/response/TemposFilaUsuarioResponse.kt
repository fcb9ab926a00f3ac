/*
 * Groups the queue-time entries in retorno with the title and information text for the card
 * showing them.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class TemposFilaUsuarioResponse(
    @SerializedName("retorno") val retorno: List<TempoFilaUsuarioResponse>,
    @SerializedName("dsTituloCard") val dsTituloCard: String,
    @SerializedName("dsInformacaoCard") val dsInformacaoCard: String
)
