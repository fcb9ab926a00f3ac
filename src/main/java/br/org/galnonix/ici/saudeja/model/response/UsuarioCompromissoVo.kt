/*
 * Pairs an agenda item code with a user code, read via Gson.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class UsuarioCompromissoVo(
    @SerializedName("cdItemAgenda") val cdItemAgenda: Long,
    @SerializedName("cdUsuario") val cdUsuario: Int
)
