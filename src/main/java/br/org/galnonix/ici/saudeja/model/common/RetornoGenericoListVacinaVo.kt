/*
 * Wraps a list of VacinaVo under "retorno" with its status message; both are nullable, so callers
 * must check each.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListVacinaVo (
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo?,
    @SerializedName("retorno") val retorno: MutableList<VacinaVo>?
    ) {
}
