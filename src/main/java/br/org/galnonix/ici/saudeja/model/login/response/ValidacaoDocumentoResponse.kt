/*
 * Holds a login-time document validation reply that Gson builds from JSON, matching each property
 * to the key in its SerializedName annotation, so renaming a property leaves the JSON keys
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use;
 * keys missing from the JSON then stay false or null. Implementing Serializable lets an instance
 * be stored in an Intent or Bundle extra.
 */
data class ValidacaoDocumentoResponse(
    @SerializedName("liberarBotaoMaisTarde") var liberarBotaoMaisTarde: Boolean = false,
    @SerializedName("liberarBotaoFechar") var liberarBotaoFechar: Boolean = false,
    @SerializedName("requisitarDocumentos") var requisitarDocumentos: Boolean = false,
    @SerializedName("documentacaoReprovada") var documentacaoReprovada: Boolean = false,
    @SerializedName("dsTituloRequisitarDocumentos") var dsTituloRequisitarDocumentos: String? = null,
    @SerializedName("dsMensagemRequisitarDocumentos") var dsMensagemRequisitarDocumentos: String? = null,
    @SerializedName("dsTituloReprovacao") var dsTituloReprovacao: String? = null,
    @SerializedName("dsMensagemReprovacao") var dsMensagemReprovacao: String? = null,
    @SerializedName("dsInstrucaoFotoDocumento") var dsInstrucaoFotoDocumento: String? = null,
    @SerializedName("dsBotaoConfirmarValidacao") var dsBotaoConfirmarValidacao : String? = null,
    @SerializedName("dsBotaoNaoConfirmarValidacao") var dsBotaoNaoConfirmarValidacao : String? = null,
    @SerializedName("dsUrlSaibaMaisValidacaoAcesso") var dsUrlSaibaMaisValidacaoAcesso : String? = null
) : Serializable
