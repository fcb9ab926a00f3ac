/*
 * Holds a Gson-parsed response saying whether to show a menu, and its card title.
 */
package br.org.galnonix.ici.saudeja.model.caps

import com.google.gson.annotations.SerializedName

data class MenuCapsResponseVo (
    @SerializedName("exibirMenu")
    val exibirMenu : Boolean?,
    @SerializedName("tituloCard")
    val tituloCard: String?
)
