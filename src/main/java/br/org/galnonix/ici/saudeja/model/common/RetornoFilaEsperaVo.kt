/*
 * Carries a waiting-list card's title and information text, plus an optional list of FilaEsperaVo
 * entries under retorno.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoFilaEsperaVo(
    @SerializedName("dsTituloCard")
    val dsTituloCard: String?,
    @SerializedName("dsInformacaoCard")
    val dsInformacaoCard: String?,
    @SerializedName("retorno")
    val retorno: List<FilaEsperaVo>?
)
