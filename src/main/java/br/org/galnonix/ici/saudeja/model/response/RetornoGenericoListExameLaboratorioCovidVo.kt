/*
 * Gson maps a JSON response body onto this holder. It pairs a RetornoMensagemVo and a list of
 * ExameLaboratorioCovidVo with four string keys: dsTitulo, dsMensagem, dsStackTrace and idCamada.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, unlike the sibling list responses, so any of the six keys may be
 * absent from the body and that property is simply left null.
 */
data class RetornoGenericoListExameLaboratorioCovidVo(
    @SerializedName("retornoMensagem")
    val retornoMensagem: RetornoMensagemVo?,
    @SerializedName("retorno")
    val retorno: List<ExameLaboratorioCovidVo>?,
    @SerializedName("dsTitulo")
    val dsTitulo: String?,
    @SerializedName("dsMensagem")
    val dsMensagem: String?,
    @SerializedName("dsStackTrace")
    val dsStackTrace: String?,
    @SerializedName("idCamada")
    val idCamada: String?
)
