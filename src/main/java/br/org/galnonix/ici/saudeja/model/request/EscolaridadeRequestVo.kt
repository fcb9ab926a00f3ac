/*
 * Gson request body holding one required Int under the JSON key cdEscolaridade.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class EscolaridadeRequestVo(

    @SerializedName("cdEscolaridade")
    val cdEscolaridade: Int
)
