/*
 * Holds a response as Gson reads it: erros may be null, while retornoMensagem is typed non-null.
 */
package br.org.galnonix.ici.saudeja.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RetornoVo(

    @SerializedName("erros")
    var erros: List<ErroVo>? = null,

    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo
)
