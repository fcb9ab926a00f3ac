/*
 * Carries the contact section: a title, plus current and new values for email, phone and mobile
 * phone.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * All seven strings are nullable, so a missing current or new value comes through as null.
 */
data class AtualizacaoECidadaoContatoResponse(
    @SerializedName("dsTitulo")
    val dsTitulo: String?,
    @SerializedName("dsEmailAtual")
    val dsEmailAtual: String?,
    @SerializedName("dsEmailNovo")
    val dsEmailNovo: String?,
    @SerializedName("dsTelefoneAtual")
    val dsTelefoneAtual: String?,
    @SerializedName("dsTelefoneNovo")
    val dsTelefoneNovo: String?,
    @SerializedName("dsTelefoneCelularAtual")
    val dsTelefoneCelularAtual: String?,
    @SerializedName("dsTelefoneCelularNovo")
    val dsTelefoneCelularNovo: String?
)
