/*
 * Maps a virtual attendance's date, number and download flag to JSON through Gson, and every field
 * is nullable, so missing keys stay null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class AtendimentoVirtualVo
(
    @SerializedName("dtAtendimento")
    val dtAtendimento: String?,
    @SerializedName("nrAtendimento")
    val nrAtendimento: Int?,
    @SerializedName("habilitarDownload")
    val habilitarDownload: Boolean?
)
