/*
 * Gson record of five String fields, each read from the JSON key of the same name; none has a
 * default or nullable type.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class DescricaoResultadoTesteRapidoCovidVo (
        @field:SerializedName("dsDia")
        val dsDia: String,
        @field:SerializedName("dsMes")
        val dsMes: String,
        @field:SerializedName("dsAno")
        val dsAno: String,
        @field:SerializedName("nmFantasia")
        val nmFantasia: String,
        @field:SerializedName("dsExame")
        val dsExame: String
)
