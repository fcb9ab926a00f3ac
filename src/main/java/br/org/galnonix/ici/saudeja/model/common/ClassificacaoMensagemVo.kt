/*
 * Holds one message classification that Gson fills from JSON; every field is nullable, so a key
 * missing from the payload simply leaves null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ClassificacaoMensagemVo(
    @SerializedName("cdClassificacaoMsgSaudeJa")
    val cdClassificacaoMsgSaudeJa: String?,
    @SerializedName("dsClassificacao")
    val dsClassificacao: String?,
    @SerializedName("dsLetraRepresentacao")
    val dsLetraRepresentacao: String?,
    @SerializedName("dsCor")
    val dsCor: String?
)
