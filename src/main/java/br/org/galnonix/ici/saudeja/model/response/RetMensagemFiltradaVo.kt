/*
 * Gson response model whose three fields are all nullable: the dsTituloExcluir and
 * dsMensagemExcluir strings and a listaMensagens list of MensagemVo.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.MensagemVo

import com.google.gson.annotations.SerializedName

data class RetMensagemFiltradaVo(
        @SerializedName("dsTituloExcluir")
        val dsTituloExcluir: String?,
        @SerializedName("dsMensagemExcluir")
        val dsMensagemExcluir: String?,
        @SerializedName("listaMensagens")
        val listaMensagens: List<MensagemVo>?)
