/*
 * Describes one message record whose eleven fields are all nullable, so Gson leaves any absent key
 * as null and every reader must handle missing values.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * The send date stays a plain String, and mensagemComLink and dsLink are separate fields, so
 * nothing here ties the flag to a non-null link.
 */
data class MensagemVo(
    @SerializedName("cdMsgEnviadaSaudeJa")
    val cdMsgEnviadaSaudeJa: Int?,
    @SerializedName("dsTitulo")
    val dsTitulo: String?,
    @SerializedName("dsCor")
    val dsCor: String?,
    @SerializedName("dsLetraRepresentacao")
    val dsLetraRepresentacao: String?,
    @SerializedName("dsMensagem")
    val dsMensagem: String?,
    @SerializedName("dsAssunto")
    val dsAssunto: String?,
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("msgFoiLida")
    val msgFoiLida: Boolean?,
    @SerializedName("dtEnvioMensagem")
    val dtEnvioMensagem: String?,
    @SerializedName("mensagemComLink")
    val mensagemComLink: Boolean?,
    @SerializedName("dsLink")
    val dsLink: String?
)
