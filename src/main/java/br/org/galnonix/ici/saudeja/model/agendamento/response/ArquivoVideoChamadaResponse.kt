/*
 * Describes one file attached to a video call attendance, decoded by Gson from JSON keys of the
 * same names and kept Serializable.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The three ids default to 0L but stay nullable, so a missing key gives 0 while an explicit JSON
 * null still gives null.
 */
data class ArquivoVideoChamadaResponse(
        @SerializedName("cdUsuario") val cdUsuario: Long? = 0L,
        @SerializedName("cdAtendimentoVideoChamada") val cdAtendimentoVideoChamada: Long? = 0L,
        @SerializedName("cdArquivoVideoChamada") val cdArquivoVideoChamada: Long? = 0L,
        @SerializedName("nmDocumento") val nmDocumento: String? = null,
        @SerializedName("dsObservacao") val dsObservacao: String? = null,
        @SerializedName("dsDia") val dsDia: String? = null,
        @SerializedName("dsMes") val dsMes: String? = null,
        @SerializedName("dsAno") val dsAno: String? = null
) : Serializable
