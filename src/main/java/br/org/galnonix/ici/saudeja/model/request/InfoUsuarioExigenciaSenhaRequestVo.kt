/*
 * Gson request body holding one required Int under the JSON key cdUsuario.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class InfoUsuarioExigenciaSenhaRequestVo(

    @SerializedName("cdUsuario")
    val cdUsuario: Int
)
