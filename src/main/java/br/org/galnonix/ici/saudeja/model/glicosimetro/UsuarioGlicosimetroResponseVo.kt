/*
 * Carries a nullable temGlicosimetro, so a missing JSON key differs from false.
 */
package br.org.galnonix.ici.saudeja.model.glicosimetro

import com.google.gson.annotations.SerializedName

data class UsuarioGlicosimetroResponseVo(
        @SerializedName("temGlicosimetro")
        val temGlicosimetro: Boolean?
)
