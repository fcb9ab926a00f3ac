/*
 * Gson fills two Strings and an Int from same-named JSON keys, and all are nullable, so a missing
 * key reads as null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ContracaoVo (

    @SerializedName("dtInicioContracao")
    val dtInicioContracao : String?,

    @SerializedName("dtFimContratacao")
    val dtFimContratacao : String?,

    @SerializedName("cdUsuario")
    val cdUsuario : Int?

)
