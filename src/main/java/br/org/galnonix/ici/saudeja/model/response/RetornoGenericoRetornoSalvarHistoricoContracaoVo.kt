/*
 * Uses the same two-key envelope as the assessment reply, here wrapping the result of saving a
 * contraction history entry.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoRetornoSalvarHistoricoContracaoVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: RetornoSalvarHistoricoContracaoVo
)
