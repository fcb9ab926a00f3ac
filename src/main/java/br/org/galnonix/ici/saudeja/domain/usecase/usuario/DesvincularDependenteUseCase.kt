/*
 * Delegates unlinking a dependent to the repository, passing the dependent record through and
 * returning the repository result without any checks.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class DesvincularDependenteUseCase constructor(private val usuarioRepository: UsuarioRepository) {

    operator fun invoke(
        body: UsuarioDependente
    ) = usuarioRepository.desvincularDependente(
        body
    )
}
