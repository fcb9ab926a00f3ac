/*
 * Carries five Boolean update flags and five nullable question texts, one of each for gender
 * identity, sexual orientation, disability, schooling and school or daycare attendance, read from
 * JSON by Gson. Each annotation string must match its JSON key exactly.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * The flags are non-null Kotlin Booleans, but Gson sets fields directly, so a missing flag key
 * leaves false rather than raising an error.
 */
data class AtualizacaoLoginResponseVo(

    @SerializedName("atualizarIdentidadeGenero") val atualizarIdentidadeGenero: Boolean,
    @SerializedName("atualizarOrientacaoSexual") val atualizarOrientacaoSexual: Boolean,
    @SerializedName("atualizarDeficiencia") val atualizarDeficiencia: Boolean,
    @SerializedName("atualizarEscolaridade") val atualizarEscolaridade: Boolean,
    @SerializedName("atualizarFrequetaEscolaCreche") val atualizarFrequetaEscolaCreche: Boolean,

    @SerializedName("perguntaEscolaridade") val perguntaEscolaridade: String?,
    @SerializedName("perguntaOrientacaoSexual") val perguntaOrientacaoSexual: String?,
    @SerializedName("perguntaIdentidadeGenero") val perguntaIdentidadeGenero: String?,
    @SerializedName("perguntaDeficiencia") val perguntaDeficiencia: String?,
    @SerializedName("perguntaFrequentaEscolaCreche") val perguntaFrequentaEscolaCreche: String?

)
