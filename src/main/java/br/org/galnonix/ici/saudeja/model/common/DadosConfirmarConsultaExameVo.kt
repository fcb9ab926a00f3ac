/*
 * Pairs a Long cdCompromisso with an Int cdUsuario, both mapped by Gson from same-named keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class DadosConfirmarConsultaExameVo (
        @field:SerializedName("cdCompromisso")
        val cdCompromisso: Long,
        @field:SerializedName("cdUsuario")
        val cdUsuario: Int
)
