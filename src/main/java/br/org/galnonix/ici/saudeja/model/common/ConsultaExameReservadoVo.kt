/*
 * Holds one reserved appointment record as Gson reads it from JSON, with each property bound by
 * @SerializedName to a key of the same name, so renaming a Kotlin property leaves the JSON mapping
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are declared non-null vals, and as a data class its equals, hashCode and
 * copy work over every one of them.
 */
data class ConsultaExameReservadoVo (

    @SerializedName("cdCompromisso")
    val cdCompromisso : Long,

    @SerializedName("cdUsuario")
    val cdUsuario : Int,

    @SerializedName("nmFantasia")
    val nmFantasia : String,

    @SerializedName("dsEspecialidade")
    val dsEspecialidade : String,

    @SerializedName("dsDataRealizacao")
    val dsDataRealizacao : String,

    @SerializedName("dsHoraRealizacao")
    val dsHoraRealizacao : String,

    @SerializedName("dsCor")
    val dsCor : String,

    @SerializedName("dsLetraRepresentacao")
    val dsLetraRepresentacao : String,

    @SerializedName("dsMsgLimiteConfirmacao")
    val dsMsgLimiteConfirmacao : String,

    @SerializedName("dsMsgBtnNaoConfirmar")
    val dsMsgBtnNaoConfirmar : String,

    @SerializedName("simMsgBtnNaoConfirmar")
    val simMsgBtnNaoConfirmar : Boolean,

    @SerializedName("naoMsgBtnNaoConfirmar")
    val naoMsgBtnNaoConfirmar : Boolean,

    @SerializedName("dsModalBtnNaoConfirmar")
    val dsModalBtnNaoConfirmar : String

)
