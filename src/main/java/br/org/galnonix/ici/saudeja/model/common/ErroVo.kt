/*
 * Gson record whose mensagem and complemento are mutable, nullable and default to null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ErroVo(
        @SerializedName("mensagem")
        var mensagem: String? = null,
        @SerializedName("complemento")
        var complemento: String? = null
)
