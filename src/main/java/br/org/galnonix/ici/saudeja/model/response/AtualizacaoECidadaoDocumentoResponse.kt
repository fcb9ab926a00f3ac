/*
 * Carries the document section: a title plus the current and new cns strings, each nullable and
 * read from matching JSON keys.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class AtualizacaoECidadaoDocumentoResponse(
    @SerializedName("dsTitulo")
    val dsTitulo: String?,
    @SerializedName("cnsAtual")
    val cnsAtual: String?,
    @SerializedName("cnsNovo")
    val cnsNovo: String?
)
