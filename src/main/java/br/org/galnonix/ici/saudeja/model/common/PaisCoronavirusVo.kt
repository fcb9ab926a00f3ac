/*
 * Country entry whose code and text are both nullable, so missing JSON keys stay null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class PaisCoronavirusVo(
    @SerializedName("cdPaisCoronavirus")
    val cdPaisCoronavirus: Int?,

    @SerializedName("dsPaisCoronavirus")
    val dsPaisCoronavirus: String?
)
