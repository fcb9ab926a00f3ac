/*
 * Carries one video consultation as Gson reads it, with the date held both whole and split into
 * separate day, month and year strings, plus the call URL, user code and attached files, and
 * marked Serializable for Java serialization.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property is nullable: codes default to 0L, existeArquivos to false and arquivos to an empty
 * list; existeArquivos is stored apart from arquivos, and nothing here keeps the two in agreement.
 */
data class VideoConsultaRequest(
    @SerializedName("cdAtendimentoVideoChamada")
    val cdAtendimentoVideoChamada: Long? = 0L,
    @SerializedName("especialidade")
    val especialidade: String? = null,
    @SerializedName("dsDataConsulta")
    val dsDataConsulta: String? = null,
    @SerializedName("dsHoraConsulta")
    val dsHoraConsulta: String? = null,
    @SerializedName("dsDia")
    val dsDia: String? = null,
    @SerializedName("dsMes")
    val dsMes: String? = null,
    @SerializedName("dsAno")
    val dsAno: String? = null,
    @SerializedName("dtConsulta")
    val dtConsulta: String? = null,
    @SerializedName("dsDuracaoAtendimento")
    val dsDuracaoAtendimento: String? = null,
    @SerializedName("urlVideoChamada")
    val urlVideoChamada: String? = null,
    @SerializedName("cdUsuario")
    val cdUsuario: Long? = 0L,
    @SerializedName("existeArquivos")
    val existeArquivos: Boolean? = false,
    @SerializedName("arquivos")
    val arquivos: List<ArquivoVideoChamadaRequest>? = listOf()
) : Serializable
