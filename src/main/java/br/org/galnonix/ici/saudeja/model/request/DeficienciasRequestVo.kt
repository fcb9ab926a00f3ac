/*
 * Gson request body joining a required boolean temAlgumDeficiencia with a nullable list of Int
 * codes named deficiencias.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class DeficienciasRequestVo(
    @SerializedName("temAlgumDeficiencia")
    val temAlgumDeficiencia: Boolean,
    @SerializedName("deficiencias")
    val deficiencias: List<Int>?
)
