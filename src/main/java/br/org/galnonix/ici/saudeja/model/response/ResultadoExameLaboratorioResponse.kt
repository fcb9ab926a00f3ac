/*
 * Holds three nullable fields from same-named JSON keys. Because exibirMensagem is a Boolean?, a
 * missing key (null) stays distinct from an explicit false.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class ResultadoExameLaboratorioResponse(
    @SerializedName("dsMensagem") val dsMensagem: String?,
    @SerializedName("urlResultado") val urlResultado: String?,
    @SerializedName("exibirMensagem") val exibirMensagem: Boolean?
)
