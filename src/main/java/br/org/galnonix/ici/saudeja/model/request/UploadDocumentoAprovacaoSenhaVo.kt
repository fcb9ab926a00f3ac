/*
 * Gson-mapped holder whose four properties are non-null, unlike the V2 shape, so constructing it
 * requires a user code and all three images.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class UploadDocumentoAprovacaoSenhaVo(
    @SerializedName("cdUsuario") val cdUsuario: Int,
    @SerializedName("imFrenteDoc") val imFrenteDoc: String,
    @SerializedName("imVersoDoc") val imVersoDoc: String,
    @SerializedName("imComprovanteResidencia") val imComprovanteResidencia: String
)
