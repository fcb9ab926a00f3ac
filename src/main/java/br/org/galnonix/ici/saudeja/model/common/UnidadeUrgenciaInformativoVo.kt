/*
 * Pairs two text fields with listaUnidadeUrgencia, whose JSON array elements Gson reads one by one
 * into UnidadeUrgenciaVo entries.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class UnidadeUrgenciaInformativoVo(
    @SerializedName("dsTextoInformativo")
    val dsTextoInformativo: String,
    @SerializedName("dsTextoAcidenteDente")
    val dsTextoAcidenteDente: String,
    @SerializedName("listaUnidadeUrgencia")
    val listaUnidadeUrgencia: List<UnidadeUrgenciaVo>
)
