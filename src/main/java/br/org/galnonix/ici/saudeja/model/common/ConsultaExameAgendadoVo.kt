/*
 * Holds one record read from JSON by Gson: two numeric identifiers plus a flat set of nullable
 * strings and Boolean flags. It has no logic; callers read the fields directly, and the data class
 * supplies equals, hashCode, toString and copy over every property.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ConsultaExameAgendadoVo(

    @SerializedName("cdCompromisso")
    val cdCompromisso: Long,
    @SerializedName("cdUsuario")
    val cdUsuario: Int,
    @SerializedName("nmFantasia")
    val nmFantasia: String?,
    @SerializedName("dsEspecialidade")
    val dsEspecialidade: String?,
    @SerializedName("dsDataRealizacao")
    val dsDataRealizacao: String?,
    @SerializedName("dsHoraRealizacao")
    val dsHoraRealizacao: String?,
    @SerializedName("dsCor")
    val dsCor: String?,
    @SerializedName("dsLetraRepresentacao")
    val dsLetraRepresentacao: String?,
    @SerializedName("exibirBtnComprovante")
    val exibirBtnComprovante: Boolean?,
    @SerializedName("exibirBtnCancelar")
    val exibirBtnCancelar: Boolean?,
    @SerializedName("exibirBtnNaoConfirmar")
    val exibirBtnNaoConfirmar: Boolean?,
    @SerializedName("exibirBtnConfirmacao")
    val exibirBtnConfirmacao: Boolean?,
    @SerializedName("exibirBotaoDownloadPreparoPrevio")
    val exibirBotaoDownloadPreparoPrevio: Boolean?,
    @SerializedName("habilitarBtnCancelar")
    val habilitarBtnCancelar: Boolean?,
    @SerializedName("dsMsgLimiteCancelamento")
    val dsMsgLimiteCancelamento: String?,
    @SerializedName("dsAnoCdTransacao")
    val dsAnoCdTransacao: String?,
    @SerializedName("dsMsgLimiteConfirmacao")
    val dsMsgLimiteConfirmacao: String?,
    @SerializedName("dsMsgBtnNaoConfirmar")
    val dsMsgBtnNaoConfirmar: String?,
    @SerializedName("simMsgBtnNaoConfirmar")
    val simMsgBtnNaoConfirmar: Boolean?,
    @SerializedName("naoMsgBtnNaoConfirmar")
    val naoMsgBtnNaoConfirmar: Boolean?,
    @SerializedName("dsModalBtnNaoConfirmar")
    val dsModalBtnNaoConfirmar: String?,
    @SerializedName("tituloMgsCancelamento")
    val tituloMgsCancelamento: String?,
    @SerializedName("mgsCancelamento")
    val mgsCancelamento: String?,
    @SerializedName("msgTerceiroCancelamento")
    val msgTerceiroCancelamento: String?,
    @SerializedName("idDuploCheck")
    val idDuploCheck: Boolean?,
    @SerializedName("dsMensagemDuplocCheck")
    val dsMensagemDuplocCheck: String?,
    @SerializedName("dsTituloMensagemDuplocCheck")
    val dsTituloMensagemDuplocCheck: String?,
    @SerializedName("exibirMensagemDeAcordo")
    val exibirMensagemDeAcordo: Boolean?
)
