/*
 * Carries one UnidadeUrgenciaObstetricaVo under the JSON key "retorno", together with the
 * "retornoMensagem" status block, as parsed by Gson.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoUnidadeUrgenciaObstetricaVo (
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: UnidadeUrgenciaObstetricaVo
    )
