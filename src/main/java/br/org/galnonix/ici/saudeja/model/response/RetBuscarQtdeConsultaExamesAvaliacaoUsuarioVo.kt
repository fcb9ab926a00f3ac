/*
 * Gson response model carrying cdUsuario, the usuarioTemConsultaExameAvaliacao flag and a Long
 * qtdeItens count, each read from its same-named JSON key.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RetBuscarQtdeConsultaExamesAvaliacaoUsuarioVo(
        @SerializedName("cdUsuario")
        val cdUsuario: Int,
        @SerializedName("usuarioTemConsultaExameAvaliacao")
        val usuarioTemConsultaExameAvaliacao: Boolean,
        @SerializedName("qtdeItens")
        val qtdeItens: Long
)
