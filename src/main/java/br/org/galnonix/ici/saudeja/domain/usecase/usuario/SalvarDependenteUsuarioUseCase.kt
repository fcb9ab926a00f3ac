/*
 * Saves a dependent by passing the dependent record to the repository and returning its result,
 * with nothing validated or cached here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class SalvarDependenteUsuarioUseCase constructor(private val usuarioRepository: UsuarioRepository) {

    operator fun invoke(
        body: UsuarioDependente,

        ) = usuarioRepository.salvarDependente(
        body,
    )
}
