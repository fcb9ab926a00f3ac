/*
 * Wraps a single nullable user code as a Gson JSON body.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class BuscaClassificacaoMensagemVo (
        @SerializedName("cdUsuario")
        val cdUsuario: Int?
)
