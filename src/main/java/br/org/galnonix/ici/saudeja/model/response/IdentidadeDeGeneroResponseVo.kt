/*
 * Pairs an integer code with a text, as Gson maps them from the two annotated keys.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class IdentidadeDeGeneroResponseVo(
    @SerializedName("cdIdentidadeDeGenero")
    val cdIdentidadeDeGenero: Int?,
    @SerializedName("dsIdentidadeDeGenero")
    val dsIdentidadeDeGenero: String?
)
