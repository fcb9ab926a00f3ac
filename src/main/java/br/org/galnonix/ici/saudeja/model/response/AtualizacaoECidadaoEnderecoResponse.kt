/*
 * Carries the address section: a title plus the current and new address as single nullable
 * strings, read from matching JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class AtualizacaoECidadaoEnderecoResponse(
    @SerializedName("dsTitulo")
    val dsTitulo: String?,
    @SerializedName("dsEnderecoAtual")
    val dsEnderecoAtual: String?,
    @SerializedName("dsEnderecoNovo")
    val dsEnderecoNovo: String?
)
