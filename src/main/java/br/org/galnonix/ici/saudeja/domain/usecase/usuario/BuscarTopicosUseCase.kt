/*
 * Sends the user to the repository's topics lookup, and the returned value comes straight from the
 * repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class BuscarTopicosUseCase(private val usuarioRepository: UsuarioRepository) {
    operator fun invoke(body: Usuario) = usuarioRepository.buscarTopicos(body)
}
