/*
 * Holds a title and message pair, bound by Gson to the dsTitulo and dsMensagem keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class MensagemAjudaNomeSocialVo(
    @SerializedName("dsTitulo")
    val dsTitulo: String,
    @SerializedName("dsMensagem")
    val dsMensagem: String
)
