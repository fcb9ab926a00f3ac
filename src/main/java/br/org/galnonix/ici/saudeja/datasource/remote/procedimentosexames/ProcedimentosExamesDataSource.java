package br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames;

import kotlinx.coroutines.flow.Flow;

public interface ProcedimentosExamesDataSource {
    /**
     * The order-result URL needs both the user id and a password string.
     */
    Flow getUrlResultadoOrdemServico(int idUsuario, String senha);

    Flow getResultadoExamesLaboratorio(int idUsuario);
}
