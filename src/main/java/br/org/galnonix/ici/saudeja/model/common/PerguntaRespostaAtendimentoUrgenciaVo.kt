/*
 * Holds an urgent-care question block for Gson JSON mapping: a title, the question texts, the text
 * and message for a yes answer, and a phone number, each under its annotated key.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class PerguntaRespostaAtendimentoUrgenciaVo(
    @SerializedName("dsTituloPergunta")
    val dsTituloPergunta: String,
    @SerializedName("listaPerguntas")
    val listaPerguntas: List<String>,
    @SerializedName("dsTituloRepostaSim")
    val dsTituloRepostaSim: String,
    @SerializedName("dsMensagemRespostaSim")
    val dsMensagemRespostaSim: String,
    @SerializedName("dsTelefone")
    val dsTelefone: String
)
