/*
 * Holds one appointment or exam record decoded from JSON by Gson, each property mapped by
 * @SerializedName to the identically named key.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Only cdAvalConsultaExameRealizado and cdUsuario are non-null primitives; Gson's reflective path
 * skips the constructor, so a missing key leaves them 0 instead of failing.
 */
data class ConsultaExameRealizadoVo(
    @SerializedName("cdAvalConsultaExameRealizado")
    val cdAvalConsultaExameRealizado: Long,
    @SerializedName("cdUsuario")
    val cdUsuario: Int,
    @SerializedName("nmUsuario")
    val nmUsuario: String?,
    @SerializedName("nmFantasia")
    val nmFantasia: String?,
    @SerializedName("dsEspecialidade")
    val dsEspecialidade: String?,
    @SerializedName("idAvaliacao")
    val idAvaliacao: Int?,
    @SerializedName("dsDataRealizacao")
    val dsDataRealizacao: String?,
    @SerializedName("dsHoraRealizacao")
    val dsHoraRealizacao: String?,
    @SerializedName("dsCor")
    val dsCor: String?,
    @SerializedName("dsLetraRepresentacao")
    val dsLetraRepresentacao: String?
)
