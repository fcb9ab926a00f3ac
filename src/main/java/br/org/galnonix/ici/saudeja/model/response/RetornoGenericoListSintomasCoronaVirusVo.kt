/*
 * Describes a JSON response, mapped with Gson, that holds a status message and a list of
 * SintomasCoronaVirusVo entries under the key retorno.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.SintomasCoronaVirusVo

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares both fields by value.
 */
data class RetornoGenericoListSintomasCoronaVirusVo (
        @SerializedName("retornoMensagem")
        val retornoMensagem: RetornoMensagemVo,
        @SerializedName("retorno")
        val retorno: List<SintomasCoronaVirusVo>
)
