/*
 * Maps a coronavirus answer through Gson, linking its question, a numeric answer id and a list of
 * per-country answer entries, all nullable.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RespostaCoronavirusVo(
    @SerializedName("perguntaCoronavirus")
    val perguntaCoronavirus: PerguntaCoronavirusVo?,
    @SerializedName("idResposta")
    val idResposta: Int?,
    @SerializedName("listaPaisRespostaCoronavirus")
    val listaPaisRespostaCoronavirus: List<PaisRespostaCoronavirusVo>?
)
