/*
 * Forwards an id and a DeficienciasRequest to the repository's atualizarDeficiencias and returns
 * that call's result unchanged, adding no checks of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizarDeficienciasUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int, request: DeficienciasRequest) =
        usuariosRepository.atualizarDeficiencias(id, request)

}
