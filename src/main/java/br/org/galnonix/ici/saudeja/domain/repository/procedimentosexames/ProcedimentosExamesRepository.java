package br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames;

import kotlinx.coroutines.flow.Flow;

/**
 * Lab results and the service order result URL, both looked up by user id.
 */
public interface ProcedimentosExamesRepository {

    Flow getResultadoExamesLaboratorio(int idUsuario);

    Flow getUrlResultadoOrdemServico(int idUsuario,
                                     String celularCpf);
}
