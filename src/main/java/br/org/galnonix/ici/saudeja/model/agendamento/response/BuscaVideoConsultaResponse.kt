/*
 * Wraps a video consultation search reply, pairing a MensagemResponse with a
 * VideoConsultaListResponse payload, each left null when its key is absent.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import br.org.galnonix.ici.saudeja.model.MensagemResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BuscaVideoConsultaResponse(
        @SerializedName("retornoMensagem") var retornoMensagem: MensagemResponse? = null,
        @SerializedName("retorno") var retorno: VideoConsultaListResponse? = null
) : Serializable
