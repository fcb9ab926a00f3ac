/*
 * Pairs a history title with its list of ItemHistoricoDeGestacaoVo entries, which Gson reads from
 * JSON under the same key names.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class HistoricoDeGestacaoVo(@SerializedName("dsTituloHistorico")val dsTituloHistorico: String,
                                 @SerializedName("listaItemHistoricoGestacao")val listaItemHistoricoGestacao: List<ItemHistoricoDeGestacaoVo>)
