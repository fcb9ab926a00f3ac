/*
 * Gson request body with nullable cdUsuario and nrPagina; neither has a default, so every caller
 * must pass both, even as null.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class BuscaHistoricoAgendaPreNatalVo(
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,
    @SerializedName("nrPagina")
    val nrPagina: Int?
)
