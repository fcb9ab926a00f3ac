/*
 * Gson fills this response from JSON, pairing the "retornoMensagem" status block with a mutable
 * list of VacinaAplicadasVo under "retorno".
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class RetornoGenericoListVacinaAplicadasVo(
    @SerializedName("retornoMensagem") val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno") val retorno: MutableList<VacinaAplicadasVo>
) {
}
