/*
 * Describes the JSON body of a response that carries a GrupoMensagemVo under "retorno" next to a
 * RetornoMensagemVo status. Gson fills it when the body is parsed, together with flat message,
 * classification and display fields at the top level.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ClassificacaoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.GrupoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.MensagemVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoGrupoMensagemVo (
    @SerializedName("retornoMensagem")

    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")

    val retorno: GrupoMensagemVo,
    @SerializedName("dsTitulo")

    val dsTitulo: String,
    @SerializedName("dsMensagem")

    val dsMensagem: String,
    @SerializedName("dsStackTrace")

    val dsStackTrace: String,
    @SerializedName("idCamada")

    val idCamada: String,
    @SerializedName("listaClassificacaoMensagem")

    val listaClassificacaoMensagem: List<ClassificacaoMensagemVo>,
    @SerializedName("listaMensagem")

    val listaMensagem: List<MensagemVo>,
    @SerializedName("cdClassificacaoMsgSaudeJa")

    val cdClassificacaoMsgSaudeJa: Int,
    @SerializedName("dsClassificacao")

    val dsClassificacao: String,
    @SerializedName("dsLetraRepresentacao")

    val dsLetraRepresentacao: String,
    @SerializedName("dsCor")

    val dsCor: String
)
