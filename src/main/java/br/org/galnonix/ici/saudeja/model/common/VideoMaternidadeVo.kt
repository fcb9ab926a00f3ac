/*
 * Gson maps each of the four String properties from the JSON key of the same name, and none of
 * them is declared nullable.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class VideoMaternidadeVo(
    @SerializedName("urlVideo")
    val urlVideo: String,

    @SerializedName("dsTituloVideo")
    val dsTituloVideo: String,

    @SerializedName("dsObservacao")
    val dsObservacao: String,

    @SerializedName("urlThumbnail")
    val urlThumbnail: String
)
