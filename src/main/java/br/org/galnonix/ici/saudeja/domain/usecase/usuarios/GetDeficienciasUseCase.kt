/*
 * Takes no arguments and returns the result of the repository's getDeficiencias unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class GetDeficienciasUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke() = usuariosRepository.getDeficiencias(

    )

}
