/*
 * Gson-mapped envelope pairing an optional retornoMensagem with a ContratoVo payload, and either
 * field may be null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoContratoVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: ContratoVo?
)
