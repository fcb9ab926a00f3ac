/*
 * Declares a single query that emits the TemposFilaUsuario for a numeric user id.
 */
package br.org.galnonix.ici.saudeja.domain.repository.tempofila;

import br.org.galnonix.ici.saudeja.domain.model.tempofila.TemposFilaUsuario;

import kotlinx.coroutines.flow.Flow;

public interface TempoFilaUsuarioRepository {
    Flow<TemposFilaUsuario> buscarTempoFila(int idUsuario);
}
