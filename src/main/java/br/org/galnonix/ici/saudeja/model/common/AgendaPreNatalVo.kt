/*
 * Gson deserializes one agenda entry into this class, with each JSON key matching its property
 * name and every field typed as a non-null String.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * All ten values, the colour fields included, are kept as raw strings exactly as received, and no
 * conversion or validation happens in this class.
 */
data class AgendaPreNatalVo(
    @SerializedName("dsAberturaTelaSelecao")
    val dsAberturaTelaSelecao: String,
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
        val nmUnidadeSaude: String,
    @SerializedName("dsObservacao")
        val dsObservacao: String,
    @SerializedName("dsCorFundo")
        val dsCorFundo: String,
    @SerializedName("dsCorTexto")
        val dsCorTexto: String
)
