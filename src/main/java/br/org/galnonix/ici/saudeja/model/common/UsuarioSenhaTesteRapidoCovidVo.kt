/*
 * Pairs senha and usuario strings under matching JSON keys for Gson.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class UsuarioSenhaTesteRapidoCovidVo(
    @SerializedName("senha")    val senha: String,
    @SerializedName("usuario")  val usuario: String
)
