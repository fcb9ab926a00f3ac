/*
 * Gson reads a two-key JSON object into this class and keeps both values as unparsed strings.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AgendamentoVirtualVo(
    @SerializedName("dtHoraInicial")
    val dtHoraInicial: String,
    @SerializedName("dsUrlVideoChamadaUsuario")
    val dsUrlVideoChamadaUsuario: String
)
