/*
 * Carries a login response as three Boolean flags, a question text and a nested LoginVo, each
 * bound by Gson to the JSON key of the same name.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * The three flags are separate fields, so callers decide which combination to act on.
 */
data class LoginComTokenTerceiroVo(
    @SerializedName("validarPergunta")
    val validarPergunta: Boolean,
    @SerializedName("loginRealizadoComSucesso")
    val loginRealizadoComSucesso: Boolean,
    @SerializedName("usuarioNaoCadastrado")
    val usuarioNaoCadastrado: Boolean,
    @SerializedName("dsPergunta")
    val dsPergunta: String,
    @SerializedName("login")
    val login: LoginVo
)
