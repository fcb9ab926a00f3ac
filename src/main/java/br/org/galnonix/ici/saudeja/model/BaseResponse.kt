/*
 * A common response envelope holding an optional list of BaseError entries and an optional
 * MensagemResponse.
 */
package br.org.galnonix.ici.saudeja.model

import com.google.gson.annotations.SerializedName

data class BaseResponse(
  @SerializedName("erros")
  var erros: List<BaseError>? = null,
  @SerializedName("retornoMensagem")
  var retornoMensagem: MensagemResponse? = null
)
