/*
 * Passes an id and an IdentidadeGeneroRequest to the repository's atualizarIdentidadeGenero and
 * returns its result unchanged, with no validation done here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizarIdentidadeGeneroUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int, request: IdentidadeGeneroRequest) =
        usuariosRepository.atualizarIdentidadeGenero(id, request)

}
