/*
 * Holds message and button label strings that Gson fills from the JSON keys in each SerializedName
 * annotation; every one may be null.
 */
package br.org.galnonix.ici.saudeja.model.servicos

import com.google.gson.annotations.SerializedName

data class CarterinhaCancerMensagemResponseVo(
    @SerializedName("dsMensagemAcessoPrioritario")
    val dsMensagemAcessoPrioritario: String?,
    @SerializedName("dsMensagemOrientacao")
    val dsMensagemOrientacao: String?,
    @SerializedName("dsBotaoLaudo")
    val dsBotaoLaudo: String?,
    @SerializedName("dsBotaoRelatorio")
    val dsBotaoRelatorio: String?,
)
