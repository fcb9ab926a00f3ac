/*
 * Keeps a cdContrato, nmFantasia and coordinates; nrLatitude and nrLongitude are strings, so
 * callers must parse them before any numeric use.
 */
package br.org.galnonix.ici.saudeja.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnidadeDeSaudeEmergenciaVo(

    @SerializedName("cdContrato")
    val cdContrato: Long,

    @SerializedName("nmFantasia")
    val nmFantasia: String,

    @SerializedName("nrLatitude")
    val nrLatitude: String,

    @SerializedName("nrLongitude")
    val nrLongitude: String
)
