/*
 * Pairs a page number with a user code, either of which may be null, for Gson.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class HistoricoContracaoPaginaVo(@SerializedName("nrPagina")val nrPagina: Int?, @SerializedName("cdUsuario")val cdUsuario: Int?)
