/*
 * Holds one exam entry as Gson reads it from a JSON object, with each property bound to the key
 * named in its SerializedName annotation.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null.
 */
data class ExameLaboratorioResponse(
    @SerializedName("dsTituloExame")
    val dsTituloExame: String?,
    @SerializedName("nmEstabelecimento")
    val nmEstabelecimento: String?,
    @SerializedName("dsDia")
    val dsDia: String?,
    @SerializedName("dsMes")
    val dsMes: String?,
    @SerializedName("dsAno")
    val dsAno: String?,
    @SerializedName("dsObservacao")
    val dsObservacao: String?,
    @SerializedName("nrOs")
    val nrOs: String?,
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("habilitarDonwload")
    val habilitarDownload: Boolean?
)
