/*
 * A message block with dsTitulo, dsMensagem, dsStackTrace and idCamada, all nullable and null by
 * default; it implements Serializable so it can go through Java serialization.
 */
package br.org.galnonix.ici.saudeja.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MensagemResponse(
  @SerializedName("dsTitulo")
  var dsTitulo: String? = null,
  @SerializedName("dsMensagem")
  var dsMensagem: String? = null,
  @SerializedName("dsStackTrace")
  var dsStackTrace: String? = null,
  @SerializedName("idCamada")
  var idCamada: String? = null
) : Serializable
