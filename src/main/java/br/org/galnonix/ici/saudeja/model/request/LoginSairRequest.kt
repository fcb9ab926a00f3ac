package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

/**
 * Carries only the session token, under the same sessaoCidadao key used by LoginECidadaoRequest.
 */
data class LoginSairRequest(

    /**
     * Token da sessão do cidadão
     */
    @SerializedName("sessaoCidadao")
    val sessaoCidadao: String

)
