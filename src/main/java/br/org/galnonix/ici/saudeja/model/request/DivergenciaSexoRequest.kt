/*
 * Gson request body with one optional String sexo, defaulting to null.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class DivergenciaSexoRequest(

    /**
     * SEXO
     */
    @SerializedName("sexo")
    val sexo: String? = null
)
