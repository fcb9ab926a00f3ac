/*
 * Question title plus the list of options it offers, each option being an id and a description.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class PerguntaMelhoraQuadroVo(
    @SerializedName("dsTituloPergunta")
    val dsTituloPergunta: String,

    @SerializedName("opcoesMelhoraQuadro")
    val opcoesMelhoraQuadro: List<OpcaoMelhoraQuadroVo>
)
