/*
 * Pairs a UsuarioVo with a ClassificacaoMensagemVo; Gson nests each as its own JSON object, and
 * either may be null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class FiltroMensagemVo (@SerializedName("usuario")                 val usuario:    UsuarioVo?,
                             @SerializedName("classificacaoMensagem")   val classificacaoMensagem:    ClassificacaoMensagemVo?
)
