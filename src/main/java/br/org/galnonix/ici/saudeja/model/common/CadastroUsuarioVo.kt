/*
 * Holds a user registration record as a Gson-mapped data class. Each property is tied to a JSON
 * key spelled exactly like its name. Every property is nullable, so a JSON object that lacks a key
 * gives null for that property. Dates, coordinates and phone numbers are kept as plain strings, so
 * no parsing or format check happens here.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * No property has a default value, so building one in Kotlin takes all 24 arguments, and null is
 * accepted for each.
 */
data class CadastroUsuarioVo (
    @SerializedName("nrCep")
    val nrCep: String?,
    @SerializedName("nrResidencia")
    val nrResidencia: Long?,
    @SerializedName("dtNascimento")
    val dtNascimento: String?,
    @SerializedName("nrDdd")
    val nrDdd: Int?,
    @SerializedName("nrTelefone")
    val nrTelefone: String?,
    @SerializedName("nmUsuario")
    val nmUsuario: String?,
    @SerializedName("nmUsuarioSocial")
    val nmUsuarioSocial: String?,
    @SerializedName("nmMae")
    val nmMae: String?,
    @SerializedName("nrCpf")
    val nrCpf: String?,
    @SerializedName("nrCartaoSus")
    val nrCartaoSus: String?,
    @SerializedName("tpSexo")
    val tpSexo: String?,
    @SerializedName("dsEndereco")
    val dsEndereco: String?,
    @SerializedName("imgFotoUsuario")
    val imgFotoUsuario: List<String>?,
    @SerializedName("nmFantasia")
    val nmFantasia: String?,
    @SerializedName("dsEnderecoUMS")
    val dsEnderecoUMS: String?,
    @SerializedName("cdContrato")
    val cdContrato: Long?,
    @SerializedName("nrQuadra")
    val nrQuadra: Int?,
    @SerializedName("nrLongitude")
    val nrLongitude: String?,
    @SerializedName("nrLatitude")
    val nrLatitude: String?,
    @SerializedName("dsEmail")
    val dsEmail: String?,
    @SerializedName("dsSenha")
    val dsSenha: String?,
    @SerializedName("dsConfirmacaoSenha")
    val dsConfirmacaoSenha: String?,
    @SerializedName("utilizarSenha")
    val utilizarSenha: Boolean?,
    @SerializedName("dsMensagemSenha")
    val dsMensagemSenha: String?
) {
}
