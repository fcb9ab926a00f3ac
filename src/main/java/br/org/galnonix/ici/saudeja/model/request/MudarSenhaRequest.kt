/*
 * Password-change payload for Gson: an Int cdUsuario and three String password fields, each keyed
 * in JSON by its own name.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class MudarSenhaRequest(
    @SerializedName("cdUsuario") val cdUsuario: Int,
    @SerializedName("senhaAtual") val senhaAtual: String,
    @SerializedName("novaSenha") val novaSenha: String,
    @SerializedName("confirmarNovaSenha") val confirmarNovaSenha: String
)
