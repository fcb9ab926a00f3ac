/*
 * Holds the server's reply to a login as one mutable record that Gson fills from JSON, matching
 * each property to the key named in its SerializedName annotation. The reply carries the user and
 * document-validation results as nested objects, a list of blocked features, and pairs of a
 * Boolean flag with its message text (new password, sex, address, race/colour). The record can be
 * passed on through Java serialization.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can therefore build the object with the defaults already set: any key absent from the JSON
 * leaves its flag false and its text, list or nested object null. Java serialization of an
 * instance also needs UsuarioResponse and ValidacaoDocumentoResponse to be Serializable whenever
 * those fields are non-null.
 */
data class LoginInfoResponse(

        @SerializedName("idAcao") var idAcao: String? = null,
        @SerializedName("dsLink") var dsLink: String? = null,
        @SerializedName("dsTermoUsoResponsabilidade") var dsTermoUsoResponsabilidade: String? = null,
        @SerializedName("usuario") var usuario: UsuarioResponse? = null,
        @SerializedName("dsChaveAcessoWbs") var dsChaveAcessoWbs: String? = null,
        @SerializedName("listaFuncionalidadeBloqueada") var listaFuncionalidadeBloqueada: List<String>? = null,
        @SerializedName("utilizarSenha") var utilizarSenha: Boolean = false,
        @SerializedName("dsMensagem") var dsMensagem: String? = null,
        @SerializedName("exibirMeuPreNatal") var exibirMeuPreNatal: Boolean = false,
        @SerializedName("exibirLinkDoctoralia") var exibirLinkDoctoralia: Boolean = false,
        @SerializedName("exibirAtendimentosCoronavirus") var exibirAtendimentosCoronavirus : Boolean = false,
        @SerializedName("exibirBotaoMeuPreNatal") var exibirBotaoMeuPreNatal: Boolean = false,
        @SerializedName("exibirMonitoramentoCovid") var exibirMonitoramentoCovid: Boolean = false,
        @SerializedName("exibirComunicadoIsolamentoDomiciliar") var exibirComunicadoIsolamentoDomiciliar: Boolean = false,
        @SerializedName("exibirCardIdoso") var exibirCardIdoso: Boolean = false,
        @SerializedName("respostaValidacaoDocumento") var respostaValidacaoDocumento: ValidacaoDocumentoResponse? = null,
        @SerializedName("requisitarNovaSenha") var requisitarNovaSenha: Boolean = false,
        @SerializedName("msgRequisitarNovaSenha") var msgRequisitarNovaSenha: String? = null,
        @SerializedName("tituloMsgRequisitarNovaSenha") var tituloMsgRequisitarNovaSenha: String? = null,
        @SerializedName("atualizarSexo") var atualizarSexo: Boolean = false,
        @SerializedName("mensagemAtualizarSexo") var mensagemAtualizarSexo: String? = null,
        @SerializedName("atualizarEndereco") var atualizarEndereco: Boolean = false,
        @SerializedName("mensagemAtualizarEndereco") var mensagemAtualizarEndereco: String? = null,
        @SerializedName("obrigatorioRacaCor") var obrigatorioRacaCor: Boolean = false,
        @SerializedName("mensagemObrigatorioRacaCor") var mensagemObrigatorioRacaCor: String? = null

        ) : Serializable
