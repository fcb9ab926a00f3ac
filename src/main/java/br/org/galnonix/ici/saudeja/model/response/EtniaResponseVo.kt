/*
 * Gson maps the JSON keys cdEtnia and nmEtnia to an integer code and a name.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class EtniaResponseVo(
    @SerializedName("cdEtnia")
    val cdEtnia: Int,
    @SerializedName("nmEtnia")
    val nmEtnia: String
)
