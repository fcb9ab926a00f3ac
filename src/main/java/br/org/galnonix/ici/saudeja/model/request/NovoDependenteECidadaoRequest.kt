/*
 * Pairs an Int cdUsuario with a sessaoCidadao String, serialized by Gson under the same JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class NovoDependenteECidadaoRequest (
    @SerializedName("cdUsuario") val cdUsuario: Int,
    @SerializedName("sessaoCidadao") val sessaoCidadao: String
)
