/*
 * Carries ten nullable strings that Gson fills from JSON keys of the same names. They are read as
 * one flat object with no nesting.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the response leaves its property null, so each text has to be checked for
 * null before use.
 */
data class InfoUsuarioExigenciaSenhaResponseVo(
    @SerializedName("dsEmail") val dsEmail: String?,
    @SerializedName("dsTituloJanela") val dsTituloJanela: String?,
    @SerializedName("dsMensagem") val dsMensagem: String?,
    @SerializedName("dsSenha") val dsSenha: String?,
    @SerializedName("dsConfirmarSenha") val dsConfirmarSenha: String?,
    @SerializedName("dsTituloDialogDocumentos") val dsTituloDialogDocumentos: String?,
    @SerializedName("dsMensagemDialogDocumentos") val dsMensagemDialogDocumentos: String?,
    @SerializedName("dsInstrucaoFotoDocumento") val dsInstrucaoFotoDocumento: String?,
    @SerializedName("dsTooltipComprovanteResidencia") val dsTooltipComprovanteResidencia: String?,
    @SerializedName("dsInformacaoCep") val dsInformacaoCep: String?
)
