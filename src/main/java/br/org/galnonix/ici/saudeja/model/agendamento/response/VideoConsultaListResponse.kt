/*
 * Gson reads this Serializable holder from JSON: a list of VideoConsultaResponse entries, a
 * Boolean flag and two strings.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The emptyList and false defaults apply only when a key is missing, since an explicit JSON null
 * still sets the field to null; Java serialization also needs each listed VideoConsultaResponse to
 * be serializable.
 */
data class VideoConsultaListResponse(
    @SerializedName("videoConsultas")
    val videoConsultas:List<VideoConsultaResponse>? = emptyList(),
    @SerializedName("existeVideoConsultas")
    val existeVideoConsultas:Boolean? = false,
    @SerializedName("mensagemContatoAtendimento")
    val mensagemContatoAtendimento:String? = null,
    @SerializedName("nrTelefone")
    val nrTelefone:String? = null
): Serializable
