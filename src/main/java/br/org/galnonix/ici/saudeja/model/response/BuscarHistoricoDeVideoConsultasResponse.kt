/*
 * Gson decodes the JSON keys dsTitulo and atendimentos into this holder, and both fields are
 * nullable.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class BuscarHistoricoDeVideoConsultasResponse(
    @SerializedName("dsTitulo")
    val dsTitulo: String?,
    @SerializedName("atendimentos")
    val atendimentos: List<AtendimentoVideoChamadaResponseVo>?
)
