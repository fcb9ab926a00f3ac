/*
 * Gson-mapped request body; cdCompromisso and cdUsuario are required, while idAceito alone may be
 * null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AceiteDuploCheckRequestVo(
    @SerializedName("cdCompromisso")
    val cdCompromisso: Long,
    @SerializedName("cdUsuario")
    val cdUsuario: Int,
    @SerializedName("idAceito")
    val idAceito: Boolean?
)
