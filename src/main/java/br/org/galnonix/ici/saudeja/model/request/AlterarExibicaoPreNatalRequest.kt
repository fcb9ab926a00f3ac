/*
 * Gson request body carrying one non-null boolean under the JSON key exibirPreNatal.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class AlterarExibicaoPreNatalRequest(
    @SerializedName("exibirPreNatal")
    val exibirPreNatal: Boolean
)
