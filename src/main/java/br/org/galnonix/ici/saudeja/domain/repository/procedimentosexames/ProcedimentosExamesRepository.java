/*
 * Declares two laboratory queries keyed by a numeric user id, each returning a Flow; the second
 * also needs the celularCpf string passed after the id.
 */
package br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames;

import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExamesLaboratorio;
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ResultadoExameLaboratorio;

import kotlinx.coroutines.flow.Flow;

public interface ProcedimentosExamesRepository {

    Flow<ExamesLaboratorio> getResultadoExamesLaboratorio(int idUsuario);

    Flow<ResultadoExameLaboratorio> getUrlResultadoOrdemServico(int idUsuario,
                                     String celularCpf);
}
