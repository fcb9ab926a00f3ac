/*
 * Gson response model like the per-user variant but without cdUsuario; both fields are nullable,
 * so callers must handle null.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RetBuscarQtdeConsultaExamesAvaliacaoVo(
        @SerializedName("usuarioTemConsultaExameAvaliacao")
        val usuarioTemConsultaExameAvaliacao: Boolean?,
        @SerializedName("qtdeItens")
        val qtdeItens: Long?
)
