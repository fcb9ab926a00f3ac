/*
 * Carries login fields for Gson serialization, each property written under a JSON key identical to
 * its Kotlin name.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are non-null Strings, so even fields such as nrVersao and
 * idSistemaOperacional are sent as text.
 */
data class LoginSaudeJaRequest(

    @SerializedName("nrCpf") val nrCpf: String,
    @SerializedName("nrCartaoSus") val nrCartaoSus: String,
    @SerializedName("dtNascimento") val dtNascimento: String,
    @SerializedName("dsTokenFireBase") val dsTokenFireBase: String,
    @SerializedName("idSistemaOperacional") val idSistemaOperacional: String,
    @SerializedName("nrVersao") val nrVersao: String,
    @SerializedName("dsSenha") val dsSenha: String,
    @SerializedName("dsNrCelular") val dsNrCelular: String,
    @SerializedName("dsImei") val dsImei: String,
    @SerializedName("dsModeloTelefone") val dsModeloTelefone: String,
    @SerializedName("dsVersaoSo") val dsVersaoSo: String
)
