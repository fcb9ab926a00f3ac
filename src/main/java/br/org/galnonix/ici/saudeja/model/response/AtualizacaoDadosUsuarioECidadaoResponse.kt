/*
 * Holds a decoded response to a user data update: an optional message and four nullable Boolean
 * flags, each beside a nested section for personal data, address, document or contact.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class AtualizacaoDadosUsuarioECidadaoResponse(
    @SerializedName("dsMensagemAtualizacao")
    val dsMensagemAtualizacao: String?,
    @SerializedName("atualizacaoDadosPessoais")
    val atualizacaoDadosPessoais: Boolean?,
    @SerializedName("informacaoPessoal")
    val informacaoPessoal: AtualizacaoECidadaoInformacaoPessoalResponse?,
    @SerializedName("atualizacaoEndereco")
    val atualizacaoEndereco: Boolean?,
    @SerializedName("endereco")
    val endereco: AtualizacaoECidadaoEnderecoResponse?,
    @SerializedName("atualizacaoDocumento")
    val atualizacaoDocumento: Boolean?,
    @SerializedName("documento")
    val documento: AtualizacaoECidadaoDocumentoResponse?,
    @SerializedName("atualizacaoContato")
    val atualizacaoContato: Boolean?,
    @SerializedName("contato")
    val contato: AtualizacaoECidadaoContatoResponse?
)
