/*
 * Both JSON fields are nullable, so a missing dsSituacaoEspecial or tipoUnidadeSaudeEmergencia key
 * leaves that property null.
 */
package br.org.galnonix.ici.saudeja.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TipoUnidadeSaudeEmergenciaVo(

    @SerializedName("dsSituacaoEspecial")
    val dsSituacaoEspecial: String?,

    @SerializedName("tipoUnidadeSaudeEmergencia")
    val tipoUnidadeSaudeEmergencia: String?
)
