/*
 * Gson fills this id and descricao pair from JSON keys of those names.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class TipoTesteCoronaVirusVo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("descricao")
    val descricao: String
)
