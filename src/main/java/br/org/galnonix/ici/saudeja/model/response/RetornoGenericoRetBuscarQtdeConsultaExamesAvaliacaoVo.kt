/*
 * Gson maps a reply with keys retornoMensagem and retorno. Both properties are nullable, so
 * callers must check for null before reading either.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo(
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo?,
    @SerializedName("retorno") val retorno: RetBuscarQtdeConsultaExamesAvaliacaoVo?
)
