/*
 * Registers a new user by forwarding the registration data to the repository and returning the
 * repository's result directly.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class SalvarNovoUsuarioUseCase(private val usuarioRepository: UsuarioRepository) {
    operator fun invoke(body: CadastroUsuario) = usuarioRepository.salvarNovoUsuario(body)
}
