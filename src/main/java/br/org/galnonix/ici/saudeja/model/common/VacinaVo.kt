/*
 * Describes a single vaccine dose for one user as Gson-mapped fields, mostly strings, including
 * its status and dose number.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * dsDia, dsMes, dsAno, dsDtRetorno and dsDtAplicacao are plain strings that nothing here parses or
 * checks, and any field is null when its key is absent.
 */
data class VacinaVo(
    @SerializedName("cdUsuario") val cdUsuario: Long?,
    @SerializedName("dsVacina") val dsVacina: String?,
    @SerializedName("dsNrDose") val dsNrDose: String?,
    @SerializedName("dsSituacao") val dsSituacao: String?,
    @SerializedName("dsDia") val dsDia: String?,
    @SerializedName("dsMes") val dsMes: String?,
    @SerializedName("dsAno") val dsAno: String?,
    @SerializedName("dsDtRetorno") val dsDtRetorno: String?,
    @SerializedName("dsDtAplicacao") val dsDtAplicacao: String?,
    @SerializedName("dsVacinaInformativo") val dsVacinaInformativo: String?
)
