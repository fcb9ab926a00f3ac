/*
 * Converts lab exam response objects into their domain counterparts by copying each field by name.
 * The list mapper sends every element through the single-exam mapper, and the result mapper stands
 * on its own. The class holds no state, so its methods can be called in any order.
 */
package br.org.galnonix.ici.saudeja.mapper.procedimentosexames

import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExameLaboratorio
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExamesLaboratorio
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ResultadoExameLaboratorio
import br.org.galnonix.ici.saudeja.model.response.ExameLaboratorioResponse
import br.org.galnonix.ici.saudeja.model.response.ExamesLaboratorioResponse
import br.org.galnonix.ici.saudeja.model.response.ResultadoExameLaboratorioResponse

class ProcedimentosExamesMapper {

    fun mapExameLaboratorioResponseToDomain(response: ExameLaboratorioResponse) = ExameLaboratorio(
        dsTituloExame = response.dsTituloExame,
        nmEstabelecimento = response.nmEstabelecimento,
        dsDia = response.dsDia,
        dsMes = response.dsMes,
        dsAno = response.dsAno,
        dsObservacao = response.dsObservacao,
        nrOs = response.nrOs,
        cdUsuario = response.cdUsuario,
        habilitarDownload = response.habilitarDownload,
    )

    /**
     * A null exames list stays null rather than becoming empty. An empty list gives an empty list.
     * Element order is kept, so three exams in give three ExameLaboratorio in the same order.
     */
    fun mapExamesLaboratorioResponseToDomain(response: ExamesLaboratorioResponse) = ExamesLaboratorio(
        exames = response.exames?.map { mapExameLaboratorioResponseToDomain(it) },
        executarAtualizacao = response.executarAtualizacao,
        dsTitulo = response.dsTitulo,
    )

    fun mapResultadoExameLaboratorioResponseToDomain(response: ResultadoExameLaboratorioResponse) = ResultadoExameLaboratorio(
        dsMensagem = response.dsMensagem,
        urlResultado = response.urlResultado,
        exibirMensagem = response.exibirMensagem,
    )
}
