/*
 * Declares one lookup of a user's queue waiting times by user id, returned as a coroutine Flow.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.tempofila;

import br.org.galnonix.ici.saudeja.model.response.TemposFilaUsuarioResponse;
import kotlinx.coroutines.flow.Flow;

public interface TempoFilaUsuarioDataSource {

    Flow<TemposFilaUsuarioResponse> buscarTempoFila(int idUsuario);
}
