/*
 * Holds one user's profile, contact, password and display-flag fields plus a list of dependents as
 * an immutable data class. Gson fills it from JSON, and it implements Java Serializable so the
 * whole object can be stored or passed as one value.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UsuarioResponse(
    @SerializedName("cdUsuario")
    val cdUsuario: Long,
    @SerializedName("cdUsuarioContato")
    val cdUsuarioContato: Long,
    @SerializedName("nmUsuario")
    val nmUsuario: String,
    @SerializedName("dsSituacao")
    val dsSituacao: String,
    @SerializedName("tpSexo")
    val tpSexo: String,
    @SerializedName("nmMae")
    val nmMae: String,
    @SerializedName("dtNascimento")
    val dtNascimento: String,
    @SerializedName("dsEmail")
    val dsEmail: String,
    @SerializedName("nrRg")
    val nrRg: String,
    @SerializedName("nrCpf")
    val nrCpf: String,
    @SerializedName("nrCartaoSus")
    val nrCartaoSus: String,
    @SerializedName("nrDdd")
    val nrDdd: String,
    @SerializedName("nrTelefone")
    val nrTelefone: String,
    @SerializedName("nrDddCelular")
    val nrDddCelular: String,
    @SerializedName("nrTelefoneCelular")
    val nrTelefoneCelular: String,
    @SerializedName("nrDddContato")
    val nrDddContato: String,
    @SerializedName("nrTelefoneContato")
    val nrTelefoneContato: String,
    @SerializedName("dsEndereco")
    val dsEndereco: String,
    @SerializedName("imgFotoUsuario")
    val imgFotoUsuario: String,
    @SerializedName("dsTelefoneContato")
    val dsTelefoneContato: String,
    @SerializedName("dsCelular")
    val dsCelular: String,
    @SerializedName("dsTelefone")
    val dsTelefone: String,
    @SerializedName("nmFantasia")
    val nmFantasia: String,
    @SerializedName("dsTelefoneUnidadeExibicao")
    val dsTelefoneUnidadeExibicao: String,
    @SerializedName("dsTelefoneUnidadeDiscagem")
    val dsTelefoneUnidadeDiscagem: String,
    @SerializedName("cdContrato")
    val cdContrato: Long,
    @SerializedName("dsSenhaAtual")
    val dsSenhaAtual: String,
    @SerializedName("dsSenha")
    val dsSenha: String,
    @SerializedName("dsNrCelular")
    val dsNrCelular: String,
    @SerializedName("dsImei")
    val dsImei: String,
    @SerializedName("dsConfirmacaoSenha")
    val dsConfirmacaoSenha: String,
    @SerializedName("dsMensagemSenha")
    val dsMensagemSenha: String,
    @SerializedName("termoDeUsoAssinado")
    val termoDeUsoAssinado: Boolean,
    @SerializedName("idSistemaOperacional")
    val idSistemaOperacional: String,
    @SerializedName("exibirMeuPreNatal")
    val exibirMeuPreNatal: Boolean,
    @SerializedName("exibirBotaoMeuPreNatal")
    val exibirBotaoMeuPreNatal: Boolean,
    @SerializedName("utilizarSenha")
    val utilizarSenha: Boolean,
    @SerializedName("exibirCampoSenhaAtual")
    val exibirCampoSenhaAtual: Boolean,
    @SerializedName("dependentes")
    val dependentes: List<DependenteResponse>,
    @SerializedName("agendamentoAberto")
    val agendamentoAberto: Boolean
) : Serializable {
}
