/*
 * Pairs an agenda item code with a user code as a Gson body, and both default to 0L when not
 * given.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GerarComprovanteRequest(
    @SerializedName("cdItemAgenda")
    val cdItemAgenda: Long? = 0L,
    @SerializedName("cdUsuario")
    val cdUsuario: Long? = 0L
): Serializable
