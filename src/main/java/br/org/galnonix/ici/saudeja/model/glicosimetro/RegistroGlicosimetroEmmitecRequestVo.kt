/*
 * Carries one glucose reading under English JSON keys, unlike the dtRegistro-style keys of
 * RegistroGlicosimetroRequestVo.
 */
package br.org.galnonix.ici.saudeja.model.glicosimetro

import com.google.gson.annotations.SerializedName

/**
 * Only stripCode is nullable, so every other value must be supplied when constructing it.
 */
data class RegistroGlicosimetroEmmitecRequestVo(
        @SerializedName("patientUuid")
        val patientUuid: String,
        @SerializedName("deviceUuid")
        val deviceUuid: String,
        @SerializedName("timeStamp")
        val timeStamp: String,
        @SerializedName("glucose")
        val glucose: Int,
        @SerializedName("unit")
        val unit: String,
        @SerializedName("mode")
        val mode: String,
        @SerializedName("stripCode")
        val stripCode: String?
)
