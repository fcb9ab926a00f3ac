/*
 * Wraps one cdUsuario as a single-key JSON object for Gson.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class UsuarioRequestVo(
    @SerializedName("cdUsuario")  val cdUsuario: Int
)
