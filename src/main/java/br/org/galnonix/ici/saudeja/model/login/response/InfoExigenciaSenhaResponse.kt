/*
 * Holds a set of text fields under ds-prefixed JSON keys plus the Boolean existeSenha,
 * deserialized by Gson. All properties are read-only vals, and the class implements Serializable.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a null default, so Kotlin emits a no-argument constructor and keys missing
 * from the JSON stay null. existeSenha is a nullable Boolean, so callers get true, false or null
 * and must handle all three.
 */
data class InfoExigenciaSenhaResponse (

        @SerializedName("dsTituloJanela")
        val dsTituloJanela: String? = null,

        @SerializedName("dsMensagem")
        val dsMensagem: String? = null,

        @SerializedName("dsTituloDialogDocumentos")
        val dsTituloDialogDocumentos: String? = null,

        @SerializedName("dsMensagemDialogDocumentos")
        val dsMensagemDialogDocumentos: String? = null,

        @SerializedName("dsTooltipComprovanteResidencia")
        val dsTooltipComprovanteResidencia: String? = null,

        @SerializedName("dsInformacaoCep")
        val dsInformacaoCep: String? = null,

        @SerializedName("dsInstrucaoFotoDocumento")
        val dsInstrucaoFotoDocumento: String? = null,

        @SerializedName("dsSenha")
        val dsSenha: String? = null,

        @SerializedName("dsConfirmarSenha")
        val dsConfirmarSenha: String? = null,

        @SerializedName("dsEmail")
        val dsEmail: String? = null,

        @SerializedName("existeSenha")
        val existeSenha: Boolean? = null


) : Serializable
