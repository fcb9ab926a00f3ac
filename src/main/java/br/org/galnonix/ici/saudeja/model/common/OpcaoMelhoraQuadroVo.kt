/*
 * Gson model for one selectable option: an integer id with its description text.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class OpcaoMelhoraQuadroVo(
    @SerializedName("id")
    val id: Int,

    @SerializedName("descricao")
    val descricao: String
)
