/*
 * Holds a certificate or declaration response parsed by Gson, with the consultation date split
 * into separate day, month and year strings.
 */
package br.org.galnonix.ici.saudeja.model.servicos

import com.google.gson.annotations.SerializedName

/**
 * Only cdAtendimento and tipoDocumento are declared non-null, while the date, hour and health unit
 * fields are nullable.
 */
data class AtestadoDeclaracaoResponseVo(
    @SerializedName("cdAtendimento")
    val cdAtendimento: Int,
    @SerializedName("dsDia")
    val dsDia: String?,
    @SerializedName("dsMes")
    val dsMes: String?,
    @SerializedName("dsAno")
    val dsAno: String?,
    @SerializedName("dsHoraConsulta")
    val dsHoraConsulta: String?,
    @SerializedName("dsUnidadeSaude")
    val dsUnidadeSaude: String?,
    @SerializedName("tipoDocumento")
    val tipoDocumento: String,
)
