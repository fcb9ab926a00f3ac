/*
 * Gson reads a reply into this class: a CabecalhoMeuPreNatalVo under "retorno" alongside the
 * status message under "retornoMensagem".
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.CabecalhoMeuPreNatalVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check the non-null declarations, so code reading these fields assumes the server
 * always sends both keys.
 */
data class RetornoGenericoCabecalhoMeuPreNatalVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: CabecalhoMeuPreNatalVo
)
