/*
 * Two user-blocking operations, both emitting a Retorno through a Flow.
 */
package br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario;

import br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario.BloqueioUsuario;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;

import kotlinx.coroutines.flow.Flow;

public interface BloqueioUsuarioRepository {

    /**
     * Takes no argument, unlike bloquearUsuario with its BloqueioUsuario.
     */
    Flow<Retorno> bloquearUsuarioMensagem();

    Flow<Retorno> bloquearUsuario(BloqueioUsuario bloqueioUsuario);
}
