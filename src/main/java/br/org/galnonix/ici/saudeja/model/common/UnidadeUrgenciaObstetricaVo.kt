/*
 * Uses the same JSON keys as UnidadeUrgenciaInformativoVo and adds the existeUnidadeReferencia
 * flag, sharing its UnidadeUrgenciaVo list element type.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class UnidadeUrgenciaObstetricaVo(
    @SerializedName("dsTextoInformativo")
    val dsTextoInformativo: String,
    @SerializedName("dsTextoAcidenteDente")
    val dsTextoAcidenteDente: String,
    @SerializedName("listaUnidadeUrgencia")
    val listaUnidadeUrgencia: List<UnidadeUrgenciaVo>,
    @SerializedName("existeUnidadeReferencia")
    val existeUnidadeReferencia: Boolean
)
