/*
 * Gson fills mensagemSucesso from the JSON key of the same name.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class CadastroSenhaUsuarioMobileResponse(
    @SerializedName("mensagemSucesso")
    val mensagemSucesso: String
)
