/*
 * Describes a JSON response, mapped with Gson, that pairs a status message with a list of
 * RetBuscarQtdeConsultaExamesAvaliacaoUsuarioVo, a type from this package that needs no import.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListRetBuscarQtdeConsultaExamesAvaliacaoUsuarioVo(
        @SerializedName("retornoMensagem")
        val retornoMensagem: RetornoMensagemVo,
        @SerializedName("retorno")
        val retorno: List<RetBuscarQtdeConsultaExamesAvaliacaoUsuarioVo>
)
