/*
 * Holds one message group as Gson reads it from JSON. Two nested lists carry classification
 * records and message records. Flat fields describe one classification (code, description, letter,
 * colour) and one sent message (code, title, body, subject, user, read flag, send date, link flag
 * and link).
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class GrupoMensagemVo(@SerializedName("listaClassificacaoMensagem")val listaClassificacaoMensagem: List<ClassificacaoMensagemVo>,
                           @SerializedName("listaMensagem")val listaMensagem: List<MensagemVo>,
                           @SerializedName("cdClassificacaoMsgSaudeJa")val cdClassificacaoMsgSaudeJa: Int,
                           @SerializedName("dsClassificacao")val dsClassificacao: String,
                           @SerializedName("dsLetraRepresentacao")val dsLetraRepresentacao: String,
                           @SerializedName("dsCor")val dsCor: String,
                           @SerializedName("cdMsgEnviadaSaudeJa")val cdMsgEnviadaSaudeJa: Int,
                           @SerializedName("dsTitulo")val dsTitulo: String,
                           @SerializedName("dsMensagem")val dsMensagem: String,
                           @SerializedName("dsAssunto")val dsAssunto: String,
                           @SerializedName("cdUsuario")val cdUsuario: Int,
                           @SerializedName("msgFoiLida")val msgFoiLida: Boolean,
                           @SerializedName("dtEnvioMensagem")val dtEnvioMensagem: String,
                           @SerializedName("mensagemComLink")val mensagemComLink: Boolean,
                           @SerializedName("dsLink")val dsLink: String)
