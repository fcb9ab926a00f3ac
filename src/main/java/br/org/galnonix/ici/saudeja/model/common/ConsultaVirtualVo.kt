/*
 * Pairs an Int with a nested AgendamentoVirtualVo, both read by Gson from same-named JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class ConsultaVirtualVo (

    @SerializedName("nrTempoBuscarConsultaVirtual")
    val nrTempoBuscarConsultaVirtual : Int,

    @SerializedName("agendamentoVirtualVo")
    val agendamentoVirtualVo: AgendamentoVirtualVo

)
