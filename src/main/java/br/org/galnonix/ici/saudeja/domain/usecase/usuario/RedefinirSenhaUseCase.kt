/*
 * Forwards the password-change data to the repository's reset call and returns what it gives back,
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.MudarSenha
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class RedefinirSenhaUseCase(private val usuarioRepository: UsuarioRepository) {
    operator fun invoke(body: MudarSenha) = usuarioRepository.redefinirSenha(body)
}
