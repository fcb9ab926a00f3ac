/*
 * Declares two user-id lookups, each delivered as a kotlinx Flow: a String and a MenuCapsResponse.
 */
package br.org.galnonix.ici.saudeja.domain.repository.caps;

import br.org.galnonix.ici.saudeja.domain.model.caps.MenuCapsResponse;

import kotlinx.coroutines.flow.Flow;

public interface CapsRepository {

    Flow<String> buscarComprovanteCaps(int idUsuario);
    Flow<MenuCapsResponse> buscarMenuCapsHabilitado(int idUsuario);

}
