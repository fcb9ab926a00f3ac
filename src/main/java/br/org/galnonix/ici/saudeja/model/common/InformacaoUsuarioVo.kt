/*
 * Holds one user's profile, contact, document, contract and password-change data as it travels as
 * JSON through Gson, with one property per JSON key and no logic of its own. Each @SerializedName
 * key equals its property name, so a Kotlin property can be renamed without changing the wire
 * format only if its annotation keeps the old key.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON or sent as null is read as null
 * instead of failing, and callers must check each value before use. Gson finds no no-argument
 * constructor here, so it fills the fields without running this constructor. imgFotoUsuario is the
 * only var, so it alone can be replaced after parsing, while every other value changes only
 * through the data class copy(). The generated equals, hashCode and toString cover all of these
 * properties.
 */
data class InformacaoUsuarioVo(

        @SerializedName("cdUsuarioContato")
        val cdUsuarioContato: Long?,

        @SerializedName("cdUsuario")
        val cdUsuario: Int?,

        @SerializedName("nmUsuario")
        val nmUsuario: String?,

        @SerializedName("nmPerfil")
        val nmPerfil: String?,

        @SerializedName("nmMae")
        val nmMae: String?,

        @SerializedName("dtNascimento")
        val dtNascimento: String?,

        @SerializedName("dsEmail")
        val dsEmail: String?,

        @SerializedName("nrDdd")
        val nrDdd: Int?,

        @SerializedName("nrTelefone")
        val nrTelefone: String?,

        @SerializedName("nrDddCelular")
        val nrDddCelular: Int?,

        @SerializedName("nrTelefoneCelular")
        val nrTelefoneCelular: String?,

        @SerializedName("nrDddContato")
        val nrDddContato: Int?,

        @SerializedName("nrTelefoneContato")
        val nrTelefoneContato: String?,

        @SerializedName("dsEndereco")
        val dsEndereco: String?,

        @SerializedName("dsSituacao")
        val dsSituacao: String?,

        @SerializedName("imgFotoUsuario")
        var imgFotoUsuario: String?,

        @SerializedName("dsIdade")
        val dsIdade: String?,

        @SerializedName("nrRg")
        val nrRg: String?,

        @SerializedName("nrCpf")
        val nrCpf: String?,

        @SerializedName("nrCartaoSus")
        val nrCartaoSus: String?,

        @SerializedName("dsTelefoneContato")
        val dsTelefoneContato: String?,

        @SerializedName("dsCelular")
        val dsCelular: String?,

        @SerializedName("dsTelefone")
        val dsTelefone: String?,

        @SerializedName("nmFantasia")
        val nmFantasia: String?,

        @SerializedName("cdContrato")
        val cdContrato: Int?,

        @SerializedName("dsTelefoneUnidadeExibicao")
        val dsTelefoneUnidadeExibicao: String?,

        @SerializedName("dsTelefoneUnidadeDiscagem")
        val dsTelefoneUnidadeDiscagem: String?,

        @SerializedName("dsSenhaAtual")
        val dsSenhaAtual: String?,

        @SerializedName("dsSenha")
        val dsSenha: String?,

        @SerializedName("dsConfirmacaoSenha")
        val dsConfirmacaoSenha: String?,

        @SerializedName("utilizarSenha")
        val utilizarSenha: Boolean?,

        @SerializedName("exibirMeuPreNatal")
        val exibirMeuPreNatal: Boolean?,

        @SerializedName("exibirBotaoMeuPreNatal")
        val exibirBotaoMeuPreNatal: Boolean?,

        @SerializedName("dsMensagemSenha")
        val dsMensagemSenha: String?,

        @SerializedName("nmUsuarioSocial")
        val nmUsuarioSocial: String?,

        @SerializedName("exibirCampoSenhaAtual")
        val exibirCampoSenhaAtual: Boolean?,

        @SerializedName("gestanteAcompanhada")
        val gestanteAcompanhada: Boolean?,

        @SerializedName("existeAlteracaoECidadao")
        val existeAlteracaoECidadao: Boolean?,

        @SerializedName("dsBotaoAtualizarECidadao")
        val dsBotaoAtualizarECidadao: String?,

        @SerializedName("dsSecaoAtualizarECidadao")
        val dsSecaoAtualizarECidadao: String?
)
