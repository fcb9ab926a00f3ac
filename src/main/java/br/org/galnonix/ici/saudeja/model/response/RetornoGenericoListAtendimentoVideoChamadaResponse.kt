/*
 * Holds a JSON reply that Gson reads into a RetornoMensagemVo status and a list of
 * AtendimentoVideoChamadaResponseVo items.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

/**
 * Each annotation pins a JSON key equal to its property name, so renaming a property keeps the
 * mapping.
 */
data class RetornoGenericoListAtendimentoVideoChamadaResponse(

    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,

    @SerializedName("retorno")
    val retorno: List<AtendimentoVideoChamadaResponseVo>
)
