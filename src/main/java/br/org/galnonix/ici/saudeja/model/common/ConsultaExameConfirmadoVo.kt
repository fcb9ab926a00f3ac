/*
 * Holds one appointment or exam record decoded from JSON by Gson, with each property bound by
 * @SerializedName to the JSON key of the same name. Every property is nullable, so callers must
 * handle any field being absent.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two instances with equal fields compare equal; habilitarBtnCancelar is a
 * nullable Boolean, so code reading it must decide how null differs from false.
 */
data class ConsultaExameConfirmadoVo(
    @SerializedName("cdCompromisso")
    val cdCompromisso: Long?,
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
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
    @SerializedName("habilitarBtnCancelar")
    val habilitarBtnCancelar: Boolean?,
    @SerializedName("dsMsgLimiteCancelamento")
    val dsMsgLimiteCancelamento: String?,
    @SerializedName("dsAnoCdTransacao")
    val dsAnoCdTransacao: String?
)
