/*
 * Gson response model holding the usuarioTemNovasMensagens flag and an Int qtdeMensagens count.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RetUsuarioTemMensagensNaoLidasVo(
        @SerializedName("usuarioTemNovasMensagens")
        val usuarioTemNovasMensagens: Boolean,
        @SerializedName("qtdeMensagens")
        val qtdeMensagens: Int
)
