/*
 * Wraps a list of ExameLaboratorioResponse entries with a flag and a title, bound by Gson to these
 * JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class ExamesLaboratorioResponse(
    @SerializedName("exames")
    val exames: List<ExameLaboratorioResponse>?,
    @SerializedName("executarAtualizacao")
    val executarAtualizacao: Boolean?,
    @SerializedName("dsTitulo")
    val dsTitulo: String?
)
