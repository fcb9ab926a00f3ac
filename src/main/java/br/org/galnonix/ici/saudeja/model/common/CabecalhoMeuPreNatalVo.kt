/*
 * Gson fills these six String properties from JSON keys spelled exactly as the property names, and
 * the data class compares and copies instances by all six values.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class CabecalhoMeuPreNatalVo(

    @SerializedName("nmUsuario")
    val nmUsuario: String,

    @SerializedName("nmUnidadeSaude")
    val nmUnidadeSaude: String,

    @SerializedName("dsTelefoneUnidade")
    val dsTelefoneUnidade: String,

    @SerializedName("nmMaternidade")
    val nmMaternidade: String,

    @SerializedName("dsEnderecoMaternidade")
    val dsEnderecoMaternidade: String,

    @SerializedName("dsTelefoneMaternidade")
    val dsTelefoneMaternidade: String
)
