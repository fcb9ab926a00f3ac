/*
 * Holds one video consultation decoded from JSON, with each property bound to its key through
 * Gson's SerializedName.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON therefore keeps its default (0, false or an empty list), while a key sent as null
 * sets the property to null.
 */
data class VideoConsultaResponse(
    @SerializedName("cdAtendimentoVideoChamada")
    val cdAtendimentoVideoChamada: Long? = 0,
    @SerializedName("especialidade")
    val especialidade : String? = null,
    @SerializedName("dsDataConsulta")
    val dsDataConsulta : String? = null,
    @SerializedName("dsHoraConsulta")
    val dsHoraConsulta : String? = null,
    @SerializedName("dsDia")
    val dsDia : String? = null,
    @SerializedName("dsMes")
    val dsMes : String? = null,
    @SerializedName("dsAno")
    val dsAno : String? = null,
    @SerializedName("dtConsulta")
     val dtConsulta: String? = null,
    @SerializedName("dsDuracaoAtendimento")
    val dsDuracaoAtendimento: String? = null,
    @SerializedName("urlVideoChamada")
    val urlVideoChamada: String? = null,
    @SerializedName("cdUsuario")
    val cdUsuario: Long? = 0,
    @SerializedName("existeArquivos")
    val existeArquivos: Boolean? = false,
    @SerializedName("arquivos")
    val arquivos: List<ArquivoVideoChamadaResponse>? = listOf()

): Serializable
