/*
 * Holds a document-request response that Gson reads, with each field bound to the JSON key named
 * in its @SerializedName. The fields cover flags for two buttons, flags for requesting documents
 * and for rejected documentation, a title and a message for each of those cases, two validation
 * button labels, a learn-more URL and a tooltip text.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON, or left out of
 * a constructor call, simply stays null.
 */
data class RespostaRequiscaoDocumentacaoVo(

    //Configuracao
        @SerializedName("liberarBotaoMaisTarde")
    val liberarBotaoMaisTarde: Boolean? = null,
        @SerializedName("liberarBotaoFechar")
    val liberarBotaoFechar: Boolean? = null,

        //Requisicao Documentacao
        @SerializedName("requisitarDocumentos")
    val requisitarDocumentos: Boolean? = null,
        @SerializedName("documentacaoReprovada")
    val documentacaoReprovada: Boolean? = null,
        @SerializedName("dsTituloRequisitarDocumentos")
    val dsTituloRequisitarDocumentos: String? = null,
        @SerializedName("dsMensagemRequisitarDocumentos")
    val dsMensagemRequisitarDocumentos: String? = null,

        //Reprovacao Documentacao
        @SerializedName("dsTituloReprovacao")
    val dsTituloReprovacao: String? = null,
        @SerializedName("dsMensagemReprovacao")
    val dsMensagemReprovacao: String? = null,

    @SerializedName("dsBotaoConfirmarValidacao")
    val dsBotaoConfirmarValidacao: String? = null,
    @SerializedName("dsBotaoNaoConfirmarValidacao")
    val dsBotaoNaoConfirmarValidacao: String? = null,
    @SerializedName("dsUrlSaibaMaisValidacaoAcesso")
    val dsUrlSaibaMaisValidacaoAcesso: String? = null,
    @SerializedName("dsTooltipComprovanteResidencia")
    val dsTooltipComprovanteResidencia: String? = null
)
