/*
 * Holds the unattended video consultation response, which Gson fills from the JSON keys in each
 * SerializedName annotation.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class VideoConsultasNaoAtendidasResponseVo(
    @SerializedName("videoConsultas")
    val videoConsultas: List<AtendimentoVideoChamadaResponseVo>?,
    @SerializedName("existeVideoConsultas")
    val existeVideoConsultas: Boolean?,
    @SerializedName("mensagemContatoAtendimento")
    val mensagemContatoAtendimento: String?,
    @SerializedName("nrTelefone")
    val nrTelefone: String?,
)
