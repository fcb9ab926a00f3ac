/*
 * Has the same shape as RetornoGenerico but fixed to BuscarPacientesIdososVo, with both fields
 * nullable.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoBuscarPacientesIdososVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,
    @SerializedName("retorno")
    val retorno: BuscarPacientesIdososVo?
)
