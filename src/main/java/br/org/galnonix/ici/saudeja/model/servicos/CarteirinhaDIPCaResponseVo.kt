/*
 * Holds user data that Gson fills from the JSON key named in each SerializedName annotation.
 */
package br.org.galnonix.ici.saudeja.model.servicos

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the birth and request dates arrive as plain strings, not parsed
 * date types.
 */
data class CarteirinhaDIPCaResponseVo(
    @SerializedName("nmUsuario")
    val nmUsuario: String?,
    @SerializedName("cpf")
    val cpf: String?,
    @SerializedName("dtNascimento")
    val dtNascimento: String?,
    @SerializedName("dtSolicitacao")
    val dtSolicitacao: String?,
    @SerializedName("dsSituacao")
    val dsSituacao: String?,
    @SerializedName("cdUsuario")
    val cdUsuario: Int?
)
