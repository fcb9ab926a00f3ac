/*
 * Gson payload pairing a Boolean idAceiteInformar with a nullable cdOrientacaoSexual, which
 * default Gson output omits when null.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class OrientacaoSexualRequestVo(
    @SerializedName("idAceiteInformar") val idAceiteInformar: Boolean,
    @SerializedName("cdOrientacaoSexual") val cdOrientacaoSexual: Int?
)
