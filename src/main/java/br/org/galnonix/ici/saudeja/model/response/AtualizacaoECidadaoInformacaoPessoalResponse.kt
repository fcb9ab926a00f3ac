/*
 * Holds the personal details of a citizen as a current and new value for each of the title, name,
 * mother's and father's names, birth date, sex, gender, social name and disability, read from JSON
 * by Gson. Each property is filled from the JSON key named in its annotation. Every property is a
 * nullable String, so an absent key leaves null. The birth dates stay as text, with no date
 * parsing.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * Apart from dsTitulo, the 17 properties form eight Atual/Novo pairs, one pair per attribute.
 */
data class AtualizacaoECidadaoInformacaoPessoalResponse (
    @SerializedName("dsTitulo")                     val dsTitulo: String?,
    @SerializedName("dsNomeAtual")                  val dsNomeAtual: String?,
    @SerializedName("dsNomeNovo")                   val dsNomeNovo: String?,
    @SerializedName("dsNomeMaeAtual")               val dsNomeMaeAtual: String?,
    @SerializedName("dsNomeMaeNovo")                val dsNomeMaeNovo: String?,
    @SerializedName("dsNomePaiAtual")               val dsNomePaiAtual: String?,
    @SerializedName("dsNomePaiNovo")                val dsNomePaiNovo: String?,
    @SerializedName("dtNascimentoAtual")            val dtNascimentoAtual: String?,
    @SerializedName("dtNascimentoNovo")             val dtNascimentoNovo: String?,
    @SerializedName("dsSexoAtual")                  val dsSexoAtual: String?,
    @SerializedName("dsSexoNovo")                   val dsSexoNovo: String?,
    @SerializedName("dsGeneroAtual")                val dsGeneroAtual: String?,
    @SerializedName("dsGeneroNovo")                 val dsGeneroNovo: String?,
    @SerializedName("dsNomeSocialAtual")            val dsNomeSocialAtual: String?,
    @SerializedName("dsNomeSocialNovo")             val dsNomeSocialNovo: String?,
    @SerializedName("dsDeficienciaAtual")           val dsDeficienciaAtual: String?,
    @SerializedName("dsDeficienciaNovo")            val dsDeficienciaNovo: String?
)
