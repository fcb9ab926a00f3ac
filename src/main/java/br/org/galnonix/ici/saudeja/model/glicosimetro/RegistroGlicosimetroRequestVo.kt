/*
 * Holds one entry for ListaRegistroGlicosimetroRequestVo.registros, whose dtRegistro, vlGlicose
 * and idModo keys match RegistroGlicosimetroResponseVo.
 */
package br.org.galnonix.ici.saudeja.model.glicosimetro

import com.google.gson.annotations.SerializedName

/**
 * Each of the five properties is nullable.
 */
data class RegistroGlicosimetroRequestVo(
        @SerializedName("dtRegistro")
        val dtRegistro: String?,
        @SerializedName("vlGlicose")
        val vlGlicose: Int?,
        @SerializedName("idModo")
        val idModo: String?,
        @SerializedName("dsCodigoTira")
        val dsCodigoTira: String?,
        @SerializedName("idTipoMedicao")
        val idTipoMedicao: String?
)
