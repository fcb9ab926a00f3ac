/*
 * Starts the forgotten-password request by handing the user to the repository, returning its
 * result without validating the input first.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class EsqueciMinhaSenhaUseCase(private val usuarioRepository: UsuarioRepository) {
    operator fun invoke(body: Usuario) = usuarioRepository.esqueciMinhaSenha(body)
}
