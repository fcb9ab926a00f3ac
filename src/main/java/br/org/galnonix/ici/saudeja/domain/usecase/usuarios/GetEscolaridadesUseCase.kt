/*
 * Returns the result of the repository's parameterless getEscolaridades, adding nothing to it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class GetEscolaridadesUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke() = usuariosRepository.getEscolaridades()

}
