/*
 * The status block nested in every response above holds four strings, each bound by its
 * SerializedName key, so renaming a property keeps the JSON mapping.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoMensagemVo (
  @SerializedName("dsTitulo") val dsTitulo: String,
  @SerializedName("dsMensagem") val dsMensagem: String,
  @SerializedName("dsStackTrace") val dsStackTrace: String,
  @SerializedName("idCamada") val idCamada: String
)
