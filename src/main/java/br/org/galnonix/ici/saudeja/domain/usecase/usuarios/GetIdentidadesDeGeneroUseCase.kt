/*
 * Returns the repository's getIdentidadesDeGenero result directly; the call takes no id or filter.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class GetIdentidadesDeGeneroUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke() = usuariosRepository.getIdentidadesDeGenero()

}
