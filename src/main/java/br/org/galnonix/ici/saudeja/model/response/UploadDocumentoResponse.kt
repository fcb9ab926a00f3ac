/*
 * Gson target for a document upload reply, carrying only its message text.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class UploadDocumentoResponse(
    @SerializedName("mensagem") val mensagem: String
)
