/*
 * Gson request body wrapping one non-null Int under the JSON key cdUsuario.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class BloqueioUsuarioRequest(
    @SerializedName("cdUsuario")
    val cdUsuario: Int
)
