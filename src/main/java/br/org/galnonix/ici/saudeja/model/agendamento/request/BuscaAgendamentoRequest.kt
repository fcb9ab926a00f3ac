/*
 * Holds a patient's identity, device, session and login fields for JSON via Gson, with each
 * property bound to the key in its @SerializedName annotation. It also implements Serializable, so
 * it can pass through Java serialization.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable var with a default, so an instance can be built empty and filled
 * later: strings start null, cdUsuario and cdContrato start at 0, idSistemaOperacional at "IOS"
 * and novoTokenLogin at true.
 */
data class BuscaAgendamentoRequest(

    @SerializedName("nrCpf")
    var nrCpf: String? = null,

    @SerializedName("nrCartaoSus")
    var nrCartaoSus: String? = null,

    @SerializedName("cdUsuario")
    var cdUsuario: Long? = 0,

    @SerializedName("dtNascimento")
    var dtNascimento: String? = null,

    @SerializedName("cdContrato")
    var cdContrato: Long? = 0,

    @SerializedName("dsTokenLogin")
    var dsTokenLogin: String? = null,

    @SerializedName("termoDeUsoAssinado")
    var termoDeUsoAssinado: Boolean? = false,

    @SerializedName("dsTokenFireBase")
    var dsTokenFireBase: String? = null,

    @SerializedName("idSistemaOperacional")
    var idSistemaOperacional: String? = "IOS",

    @SerializedName("nrVersao")
    var nrVersao: String? = null,

    @SerializedName("dsSenha")
    var dsSenha: String? = null,

    @SerializedName("dsNrCelular")
    var dsNrCelular: String? = null,

    @SerializedName("dsImei")
    var dsImei: String? = null,

    @SerializedName("novoTokenLogin")
    var novoTokenLogin: Boolean? = true,

    @SerializedName("dsModeloTelefone")
    var dsModeloTelefone: String? = null,

    @SerializedName("dsVersaoSo")
    var dsVersaoSo: String? = null

) : Serializable
