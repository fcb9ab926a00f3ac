/*
 * Gson model for one question: a Long code, its text, a type id and an order number, all nullable.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class PerguntaCoronavirusVo(
    @SerializedName("cdPergunta")
    val cdPergunta: Long?,

    @SerializedName("dsPergunta")
    val dsPergunta: String?,

    @SerializedName("idTipo")
    val idTipo: Int?,

    @SerializedName("nrOrdem")
    val nrOrdem: Int?
)
