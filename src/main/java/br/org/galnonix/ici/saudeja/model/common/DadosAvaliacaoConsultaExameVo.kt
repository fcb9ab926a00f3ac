/*
 * Gson record whose three fields read the same-named JSON keys; only the first is a Long, the
 * others Int.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class DadosAvaliacaoConsultaExameVo(
        @field:SerializedName("cdAvalConsultaExameRealizado")
        val cdAvalConsultaExameRealizado: Long,
        @field:SerializedName("cdUsuario")
        val cdUsuario: Int,
        @field:SerializedName("idAvaliacao")
        val idAvaliacao: Int
)
