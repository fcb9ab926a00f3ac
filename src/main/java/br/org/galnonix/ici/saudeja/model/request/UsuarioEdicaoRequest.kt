/*
 * Gson-mapped holder in which every property defaults to null, so a caller can name only the
 * fields it wants to set.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class UsuarioEdicaoRequest(
    @SerializedName("cdUsuario") val cdUsuario: Int? = null,
    @SerializedName("imgFotoUsuario") val imgFotoUsuario: String? = null,
    // especifica se deve exibir MeuPreNatal
    @SerializedName("exibirMeuPreNatal") val exibirMeuPreNatal: Boolean? = null,
)
