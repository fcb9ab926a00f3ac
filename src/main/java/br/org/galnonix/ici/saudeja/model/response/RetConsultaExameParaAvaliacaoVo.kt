/*
 * Gson response model pairing two strings, dsLinkCentral and dsOrientacaoDuvida, with a list of
 * ConsultaExameRealizadoVo entries read from the listaExameRealizado key.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ConsultaExameRealizadoVo

import com.google.gson.annotations.SerializedName

data class RetConsultaExameParaAvaliacaoVo(
        @SerializedName("dsLinkCentral")
        val dsLinkCentral: String,
        @SerializedName("dsOrientacaoDuvida")
        val dsOrientacaoDuvida: String,
        @SerializedName("listaExameRealizado")
        val listaExameRealizado: List<ConsultaExameRealizadoVo>
)
