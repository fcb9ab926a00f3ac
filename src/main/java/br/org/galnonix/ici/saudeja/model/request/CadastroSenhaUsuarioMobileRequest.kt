/*
 * Gson request body with three non-null Strings, email, senha and confirmacaoSenha, each
 * serialized under a JSON key identical to its property name.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class CadastroSenhaUsuarioMobileRequest(
        @SerializedName("email")
        val email: String,
        @SerializedName("senha")
        val senha: String,
        @SerializedName("confirmacaoSenha")
        val confirmacaoSenha: String
)
