/*
 * Returns whatever the repository's getOrientacoesSexuais yields, with no arguments and no
 * mapping.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class GetOrientacoesSexuaisUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke() = usuariosRepository.getOrientacoesSexuais()

}
