/*
 * Maps the JSON result of a third-party login attempt onto nullable flags, a question text and
 * nested login data.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Any key absent from the JSON leaves its field null.
 */
data class InfoLoginTerceiroResponse (
    @SerializedName("validarPergunta")
    val validarPergunta: Boolean? = null,

    @SerializedName("loginRealizadoComSucesso")
    val loginRealizadoComSucesso: Boolean? = null,

    @SerializedName("usuarioNaoCadastrado")
    val usuarioNaoCadastrado: Boolean? = null,

    @SerializedName("dsPergunta")
    val dsPergunta: String? = null,

    @SerializedName("login")
    val login: LoginInfoResponse? = null
): Serializable
