/*
 * Has the same two String fields and JSON keys as DuvidasFrequentesCadastroVo.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class DuvidasFrequentesVo (
        @SerializedName("dsPergunta")
        val dsPergunta: String,
        @SerializedName("dsResposta")
        val dsResposta: String
)
