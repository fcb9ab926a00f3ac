/*
 * Gson request body wrapping one nullable Int, cdUsuario, which has no default value.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class BuscarExameConsultaAgendadoRequestVo(
    @SerializedName("cdUsuario")
    val cdUsuario: Int?
)
