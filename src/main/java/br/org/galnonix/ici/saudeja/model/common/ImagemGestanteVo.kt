/*
 * Holds one image record that Gson maps to and from JSON, with each property bound to the key
 * named in its annotation.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key the JSON leaves out.
 */
data class ImagemGestanteVo(
    @SerializedName("dtImagem")
    val dtImagem: String?,
    @SerializedName("imagem")
    val imagem: String?,
    @SerializedName("dsIdentificacaoImagem")
    val dsIdentificacaoImagem: String?,
    @SerializedName("cdGestacao")
    val cdGestacao: Int?,
    @SerializedName("cdFotoBarriga")
    val cdFotoBarriga: Int?,
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("dsImagem")
    val dsImagem: String?
)
