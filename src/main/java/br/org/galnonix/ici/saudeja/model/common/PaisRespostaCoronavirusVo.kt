/*
 * Wraps a country entry with a nullable selected flag; both stay null if their keys are missing.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class PaisRespostaCoronavirusVo(
    @SerializedName("selecionado")
    val selecionado: Boolean?,

    @SerializedName("paisCoronavirusVo")
    val paisCoronavirusVo: PaisCoronavirusVo?
)
