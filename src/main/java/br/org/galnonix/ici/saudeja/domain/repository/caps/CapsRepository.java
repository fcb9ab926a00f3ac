package br.org.galnonix.ici.saudeja.domain.repository.caps;

import kotlinx.coroutines.flow.Flow;

/**
 * Both queries are keyed by user id and return untyped Flows.
 */
public interface CapsRepository {

    Flow buscarComprovanteCaps(int idUsuario);
    Flow buscarMenuCapsHabilitado(int idUsuario);

}
