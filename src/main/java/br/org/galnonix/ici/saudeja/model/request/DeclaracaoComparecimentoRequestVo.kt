/*
 * Gson request body pairing a nullable Long cdVacinacao with a nullable Int cdUsuario; the two
 * codes use different numeric types.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class DeclaracaoComparecimentoRequestVo(
        @SerializedName("cdVacinacao")
        val cdVacinacao: Long?,
        @SerializedName("cdUsuario")
        val cdUsuario: Int?
)
