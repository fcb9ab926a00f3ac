/*
 * Wraps a payload of any type T under retorno, next to a RetornoMensagemVo under retornoMensagem;
 * both are declared non-null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenerico<T>(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: T
)
