/*
 * Gson request body with one required Boolean under the JSON key frequentaEscolaCreche.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class FrequentaEscolaCrecheRequestVo(

    @SerializedName("frequentaEscolaCreche")
    val frequentaEscolaCreche: Boolean
)
