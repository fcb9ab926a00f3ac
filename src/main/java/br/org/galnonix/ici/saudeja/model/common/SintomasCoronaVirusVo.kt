/*
 * Pairs an integer id with the dsSintoma text, under matching JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class SintomasCoronaVirusVo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("dsSintoma")
    val dsSintoma: String
)
