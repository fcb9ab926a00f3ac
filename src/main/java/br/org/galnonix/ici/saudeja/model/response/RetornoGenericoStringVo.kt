/*
 * Wraps a reply whose "retorno" key holds plain text; both fields are nullable, so either one may
 * come back null.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoStringVo (

    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: String?

)
