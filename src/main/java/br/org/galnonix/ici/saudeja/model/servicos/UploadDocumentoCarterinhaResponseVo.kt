/*
 * Gson reads the upload reply's single message field into this class.
 */
package br.org.galnonix.ici.saudeja.model.servicos

import com.google.gson.annotations.SerializedName

data class UploadDocumentoCarterinhaResponseVo(
    @SerializedName("mensagem")
    val mensagem: String?
)
