/*
 * Forwards a user to the repository's pre-natal dependents lookup and returns its result
 * unchanged, adding no logic of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class BuscarDependentesMeuPreNatalUseCase constructor(private val usuarioRepository: UsuarioRepository) {

    operator fun invoke(body: Usuario) = usuarioRepository.buscarDependentesMeuPreNatal(body)
}
