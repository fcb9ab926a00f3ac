/*
 * Maps one queue entry from JSON via Gson; position, average time and registration date arrive as
 * plain strings.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class TempoFilaUsuarioResponse(
    @SerializedName("dsEspecialidadeExame") val dsEspecialidadeExame: String,
    @SerializedName("nrPosicao") val nrPosicao: String,
    @SerializedName("dsTempoMedio") val dsTempoMedio: String,
    @SerializedName("dtCadastro") val dtCadastro: String
)
