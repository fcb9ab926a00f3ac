/*
 * Gson-mapped envelope pairing an optional retornoMensagem with a configuration payload that
 * Kotlin types as non-null, which Gson does not check.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoConfiguracaoCoronaVirusVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: ConfiguracaoCoronaVirusVo
)
