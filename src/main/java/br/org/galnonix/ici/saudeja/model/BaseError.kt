/*
 * An error entry that Gson reads from the "mensagem" and "complemento" keys, both optional.
 */
package br.org.galnonix.ici.saudeja.model

import com.google.gson.annotations.SerializedName

data class BaseError(
  @SerializedName("mensagem")
  var mensagem: String? = null,
  @SerializedName("complemento")
  var complemento: String? = null
)
