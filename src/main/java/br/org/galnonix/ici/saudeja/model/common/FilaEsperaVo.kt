/*
 * Carries one entry Gson reads from JSON, with nrPosicao, dsTempoMedio and dtCadastro kept as raw
 * nullable strings, so callers must parse any number or date themselves.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class FilaEsperaVo (@SerializedName("dsEspecialidadeExame")    val dsEspecialidadeExame: String?,
                         @SerializedName("nrPosicao")               val nrPosicao: String?,
                         @SerializedName("dsTempoMedio")               val dsTempoMedio:    String?,
                         @SerializedName("dtCadastro")               val dtCadastro:  String?
)
