/*
 * Holds one user's record as a Gson-mapped value object with fixed JSON keys, carrying identity
 * numbers, login and push tokens, password, phone and device details, and contract data.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the payload leaves null instead of failing; the
 * annotations keep wire names stable if a Kotlin property is renamed.
 */
data class UsuarioVo(
    @SerializedName("nrCpf") val nrCpf: String?,
    @SerializedName("nrCartaoSus") val nrCartaoSus: String?,
    @SerializedName("cdUsuario") val cdUsuario: Int?,
    @SerializedName("dtNascimento") val dtNascimento: String?,
    @SerializedName("cdContrato") val cdContrato: Int?,
    @SerializedName("dsTokenLogin") val dsTokenLogin: String?,
    @SerializedName("termoDeUsoAssinado") val termoDeUsoAssinado: Boolean?,
    @SerializedName("dsTokenFireBase") val dsTokenFireBase: String?,
    @SerializedName("idSistemaOperacional") val idSistemaOperacional: String?,
    @SerializedName("nrVersao") val nrVersao: String?,
    @SerializedName("dsSenha") val dsSenha: String?,
    @SerializedName("dsNrCelular") val dsNrCelular: String?,
    @SerializedName("dsImei") val dsImei: String?,
    @SerializedName("novoTokenLogin") val novoTokenLogin: Boolean?,
    @SerializedName("dsModeloTelefone") val dsModeloTelefone: String?,
    @SerializedName("dsVersaoSo") val dsVersaoSo: String?
)
