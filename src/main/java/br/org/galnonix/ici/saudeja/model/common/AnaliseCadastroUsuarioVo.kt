/*
 * Carries a user's registration data (address, phone, identity documents, credentials, photo and
 * device token) as one immutable value that Gson maps to and from JSON, each key pinned to its
 * property's own name.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * All nineteen properties are non-null with no defaults, so callers must supply every value, and
 * imgFotoUsuario is written as a JSON array of numbers, one per byte.
 */
data class AnaliseCadastroUsuarioVo (
    @SerializedName("nrCep")
    val nrCep: String,
    @SerializedName("nrResidencia")
    val nrResidencia: Long,
    @SerializedName("dtNascimento")
    val dtNascimento: String,
    @SerializedName("nrDdd")
    val nrDdd: Int,
    @SerializedName("nrTelefone")
    val nrTelefone: String,
    @SerializedName("nmUsuario")
    val nmUsuario: String,
    @SerializedName("nmUsuarioSocial")
    val nmUsuarioSocial: String,
    @SerializedName("nmMae")
    val nmMae: String,
    @SerializedName("nrCpf")
    val nrCpf: String,
    @SerializedName("nrCartaoSus")
    val nrCartaoSus: String,
    @SerializedName("tpSexo")
    val tpSexo: String,
    @SerializedName("imgFotoUsuario")
    val imgFotoUsuario: List<Byte>,
    @SerializedName("dsEmail")
    val dsEmail: String,
    @SerializedName("dsSenha")
    val dsSenha: String,
    @SerializedName("dsConfirmacaoSenha")
    val dsConfirmacaoSenha: String,
    @SerializedName("utilizarSenha")
    val utilizarSenha: Boolean,
    @SerializedName("dsTokenFireBase")
    val dsTokenFireBase: String,
    @SerializedName("documentos")
    val documentos: List<String>,
    @SerializedName("idSistemaOperacional")
    val idSistemaOperacional: String
)
