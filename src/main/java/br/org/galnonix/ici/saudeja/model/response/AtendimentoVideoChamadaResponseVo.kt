/*
 * Holds one video-call appointment read from a JSON response, with the appointment's attached
 * files nested as a list of ArquivoVideoChamadaResponseVo that Gson fills from the arquivos key.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only cdAtendimentoVideoChamada is declared non-nullable; all other fields are nullable, so
 * absent keys leave them null, and existeArquivos and arquivos arrive as separate values that
 * callers read independently.
 */
data class AtendimentoVideoChamadaResponseVo(

    @SerializedName("cdAtendimentoVideoChamada") val cdAtendimentoVideoChamada: Int,
    @SerializedName("especialidade") val especialidade: String?,
    @SerializedName("dsDataConsulta") val dsDataConsulta: String?,
    @SerializedName("dsHoraConsulta") val dsHoraConsulta: String?,
    @SerializedName("dsDia") val dsDia: String?,
    @SerializedName("dsMes") val dsMes: String?,
    @SerializedName("dsAno") val dsAno: String?,
    @SerializedName("dtConsulta") val dtConsulta: String?,
    @SerializedName("dsDuracaoAtendimento") val dsDuracaoAtendimento: String?,
    @SerializedName("urlVideoChamada") val urlVideoChamada: String?,
    @SerializedName("cdUsuario") val cdUsuario: Int?,
    @SerializedName("existeArquivos") val existeArquivos: Boolean?,

    @SerializedName("arquivos") val arquivos: List<ArquivoVideoChamadaResponseVo>?,


)
