/*
 * Holds one dated entry whose day, month and year arrive as three separate strings, alongside
 * appointment, address and unit-name text, each bound by Gson to its JSON key.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null Strings, so any date ordering must combine dsDia, dsMes and dsAno.
 */
data class ItemHistoricoDeGestacaoVo(
    @SerializedName("dsDia")
    val dsDia: String,
    @SerializedName("dsMes")
    val dsMes: String,
    @SerializedName("dsAno")
    val dsAno: String,
    @SerializedName("dsCompromisso")
    val dsCompromisso: String,
    @SerializedName("dsEndereco")
    val dsEndereco: String,
    @SerializedName("nmUnidadeSaude")
    val nmUnidadeSaude: String
)
