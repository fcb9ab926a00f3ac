/*
 * Carries screen text for reviewing a user's registration, read by Gson from JSON: a label, a
 * dialog title and a dialog text for each of two images, plus an observation and an email title.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Although every property is declared non-null, Gson builds this class without calling its
 * constructor, so an absent key still leaves null.
 */
data class ConfiguracaoAnaliseCadastroUsuarioVo(
    @SerializedName("labelTitulo")
    val labelTitulo: String,
    @SerializedName("labelPrimeiraImagem")
    val labelPrimeiraImagem: String,
    @SerializedName("tituloDialogPrimeiraImagem")
    val tituloDialogPrimeiraImagem: String,
    @SerializedName("textoDialogPrimeiraImagem")
    val textoDialogPrimeiraImagem: String,
    @SerializedName("labelSegundaImagem")
    val labelSegundaImagem: String,
    @SerializedName("tituloDialogSegundaImagem")
    val tituloDialogSegundaImagem: String,
    @SerializedName("textoDialogSegundaImagem")
    val textoDialogSegundaImagem: String,
    @SerializedName("observacao")
    val observacao: String,
    @SerializedName("tituloEmail")
    val tituloEmail: String
)
