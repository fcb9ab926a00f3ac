/*
 * Pairs a required user code with two optional codes, each mapped to a same-named JSON key,
 * defaulting to null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class CancelarAtendimentoDriveThruVo (
    @SerializedName("cdUsuario")
    val cdUsuario: Int,
    @SerializedName("cdVacinacaoCovid")
    val cdVacinacaoCovid: Long? = null,
    @SerializedName("cdCompromisso")
    val cdCompromisso: Long? = null
){
}
