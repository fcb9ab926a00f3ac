/*
 * Gson writes this class out as a JSON request body: two document images as strings, each with its
 * own extension field, plus the user code.
 */
package br.org.galnonix.ici.saudeja.model.servicos

import com.google.gson.annotations.SerializedName

data class UploadDocumentoCarterinhaRequestVo(
    @SerializedName("imgDocumentoLaudo")
    val imgDocumentoLaudo: String?,

    @SerializedName("extensaoImgDocumentoLaudo")
    val extensaoImgDocumentoLaudo: String?,

    @SerializedName("imgRelatorioTratamento")
    val imgRelatorioTratamento: String?,

    @SerializedName("extensaoImgRelatorioTratamento")
    val extensaoImgRelatorioTratamento: String?,

    @SerializedName("cdUsuario")
    val cdUsuario: Int?
)
