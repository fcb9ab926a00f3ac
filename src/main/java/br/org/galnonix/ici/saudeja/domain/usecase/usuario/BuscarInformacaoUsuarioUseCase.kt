/*
 * Passes the given user to the repository's user-information lookup and hands back whatever the
 * repository returns, untouched.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class BuscarInformacaoUsuarioUseCase(private val usuarioRepository: UsuarioRepository) {
    operator fun invoke(body: Usuario) = usuarioRepository.buscarInformacaoUsuario(body)
}
