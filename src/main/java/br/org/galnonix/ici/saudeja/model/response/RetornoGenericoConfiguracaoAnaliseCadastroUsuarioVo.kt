/*
 * Gson reads into this class the ConfiguracaoAnaliseCadastroUsuarioVo returned under "retorno",
 * together with the message under "retornoMensagem".
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ConfiguracaoAnaliseCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo

import com.google.gson.annotations.SerializedName

/**
 * The fields are declared non-null, but Gson fills them reflectively without enforcing that, so a
 * missing key only shows up when the field is read.
 */
data class RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo,
    @SerializedName("retorno")
    val retorno: ConfiguracaoAnaliseCadastroUsuarioVo
)
