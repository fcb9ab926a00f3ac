/*
 * Pairs an integer id with a descricao string under the same JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class TipoResultadoTesteCoronaVirusVo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("descricao")
    val descricao: String
)
