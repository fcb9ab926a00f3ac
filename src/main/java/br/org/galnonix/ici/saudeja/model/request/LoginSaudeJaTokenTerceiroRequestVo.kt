package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

/**
 * Model para Requsicao de Authenticacao de terceiros na plataforma SaudeJa!
 */

data class LoginSaudeJaTokenTerceiroRequestVo(
    @SerializedName("nrVersao") val nrVersao: String,
    @SerializedName("idSistemaOperacional") val idSistemaOperacional: String,
    @SerializedName("novoTokenLogin") val novoTokenLogin: Boolean,
    @SerializedName("dsTokenLogin") val dsTokenLogin: String,
    @SerializedName("dsResposta") val dsResposta: String,
    @SerializedName("dsImei") val dsImei: String,
    @SerializedName("dsTokenFireBase") val dsTokenFireBase: String
)
