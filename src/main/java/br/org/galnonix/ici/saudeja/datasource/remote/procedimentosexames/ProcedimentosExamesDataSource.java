/*
 * Declares two lab-result lookups returning coroutine Flows: one takes a user id together with a
 * password string, the other lists lab exams by user id alone.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames;

import br.org.galnonix.ici.saudeja.model.response.ExamesLaboratorioResponse;
import br.org.galnonix.ici.saudeja.model.response.ResultadoExameLaboratorioResponse;
import kotlinx.coroutines.flow.Flow;

public interface ProcedimentosExamesDataSource {
    Flow<ResultadoExameLaboratorioResponse> getUrlResultadoOrdemServico(int idUsuario, String senha);

    Flow<ExamesLaboratorioResponse> getResultadoExamesLaboratorio(int idUsuario);
}
