/*
 * Reads back one stored reading with dtRegistro, vlGlicose and idModo, where only vlGlicose is
 * declared non-null.
 */
package br.org.galnonix.ici.saudeja.model.glicosimetro

import com.google.gson.annotations.SerializedName

data class RegistroGlicosimetroResponseVo(
        @SerializedName("dtRegistro")
        val dtRegistro: String?,
        @SerializedName("vlGlicose")
        val vlGlicose: Int,
        @SerializedName("idModo")
        val idModo: String?
)
