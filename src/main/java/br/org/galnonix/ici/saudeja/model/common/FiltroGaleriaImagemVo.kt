/*
 * Bundles cdGestacao, dsFiltro and cdUsuario for Gson; the Int fields are nullable, so an absent
 * value stays null rather than zero.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class FiltroGaleriaImagemVo (@SerializedName("cdGestacao")       val cdGestacao:         Int?,
                                  @SerializedName("dsFiltro")         val dsFiltro:           String?,
                                  @SerializedName("cdUsuario")        val cdUsuario:          Int?
)
