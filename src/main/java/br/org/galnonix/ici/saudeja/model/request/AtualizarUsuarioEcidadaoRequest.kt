/*
 * Gson request body pairing a non-null Int cdUsuario with a non-null String atualizar, each under
 * its own property name as JSON key.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class AtualizarUsuarioEcidadaoRequest(

    @SerializedName("cdUsuario")
    val cdUsuario: Int,

    @SerializedName("atualizar")
    val atualizar: String
)
