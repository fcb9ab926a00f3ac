package br.org.galnonix.ici.saudeja.domain.repository.tempofila;

import kotlinx.coroutines.flow.Flow;

/**
 * Queue wait time for one user, looked up by id, returned as a raw Flow.
 */
public interface TempoFilaUsuarioRepository {
    Flow buscarTempoFila(int idUsuario);
}
