/*
 * Holds an image URL and its text, and Gson may leave either one null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ImagemGestacaoVo(
    @SerializedName("urlImagem") val urlImagem: String?,
    @SerializedName("dsTextoImagem") val dsTextoImagem: String?
)
