/*
 * Data class whose properties Gson maps to JSON, each under a @SerializedName key equal to its own
 * name, so the keys survive renaming or shrinking.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable but has no default, so callers must pass all thirteen arguments.
 * Images and dates travel as strings, codes as Int, and deficiencias as an integer array.
 */
data class UploadDocumentoAprovacaoSenhaV2Request(
    @SerializedName("imFrenteDoc") val imFrenteDoc: String?,
    @SerializedName("imVersoDoc") val imVersoDoc: String?,
    @SerializedName("imComprovanteResidencia") val imComprovanteResidencia: String?,
    @SerializedName("nrResidencia") val nrResidencia: Int?,
    @SerializedName("nrCep") val nrCep: String?,
    @SerializedName("temAlgumaDeficiencia") val temAlgumaDeficiencia: Boolean?,
    @SerializedName("deficiencias") val deficiencias: List<Int>?,
    @SerializedName("cdNacionalidade") val cdNacionalidade: Int?,
    @SerializedName("dtEntradaPais") val dtEntradaPais: String?,
    @SerializedName("cdPaisOrigem") val cdPaisOrigem: Int?,
    @SerializedName("dtNaturalizacao") val dtNaturalizacao: String?,
    @SerializedName("nrPortaria") val nrPortaria: String?,
    @SerializedName("cdCondicao") val cdCondicao: Int?
)
