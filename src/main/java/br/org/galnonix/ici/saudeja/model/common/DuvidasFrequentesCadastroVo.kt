/*
 * Gson record of two String fields, dsPergunta and dsResposta, read from same-named JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class DuvidasFrequentesCadastroVo (
        @SerializedName("dsPergunta")
        val dsPergunta: String,
        @SerializedName("dsResposta")
        val dsResposta: String
)
