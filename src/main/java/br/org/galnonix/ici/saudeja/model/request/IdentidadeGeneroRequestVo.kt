/*
 * Gson request body with a required Boolean idAceiteInformar and a nullable Int
 * cdIdentidadeGenero.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class IdentidadeGeneroRequestVo(
    @SerializedName("idAceiteInformar")
    val idAceiteInformar: Boolean,

    @SerializedName("cdIdentidadeGenero")
    val cdIdentidadeGenero: Int?

)
