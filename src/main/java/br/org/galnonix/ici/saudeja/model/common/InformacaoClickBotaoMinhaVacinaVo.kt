/*
 * Holds a title and informative text pair, which Gson reads from the annotated JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class InformacaoClickBotaoMinhaVacinaVo(
    @SerializedName("dsTitulo")
    val dsTitulo: String,
    @SerializedName("dsTextoInformativo")
    val dsTextoInformativo: String
)
