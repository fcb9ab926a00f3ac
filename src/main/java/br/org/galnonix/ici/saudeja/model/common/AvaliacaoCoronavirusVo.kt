/*
 * Holds a user code and a contact phone split into area code and number for Gson mapping, all
 * nullable.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AvaliacaoCoronavirusVo
(
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("nrDDDTelefoneContato")
    val nrDDDTelefoneContato: Int?,
    @SerializedName("nrTelefoneContato")
    val nrTelefoneContato: String?
)
