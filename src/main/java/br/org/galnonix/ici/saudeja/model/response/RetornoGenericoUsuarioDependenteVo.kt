/*
 * Carries a dependent user under "retorno"; both fields are nullable, so code reading this reply
 * must handle either part being null.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo
import com.google.gson.annotations.SerializedName

data class RetornoGenericoUsuarioDependenteVo(

    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,

    @SerializedName("retorno")
    val retorno: UsuarioDependenteVo?

)
