/*
 * Groups applied doses under one vaccine heading for Gson mapping.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * A missing listaVacina key yields null, not an empty list.
 */
data class VacinaAplicadasVo(
    @SerializedName("dsVacina") val dsVacina: String?,
    @SerializedName("dsVacinaInformativo") val dsVacinaInformativo: String?,
    @SerializedName("listaVacina") val listaVacina: List<VacinaVo>?
)
