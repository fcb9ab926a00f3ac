/*
 * Passes an id and an EscolaridadeRequest to the repository's atualizarEscolaridade and returns
 * whatever that call returns, with no checks done here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizarEscolaridadeUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int, request: EscolaridadeRequest) =
        usuariosRepository.atualizarEscolaridade(id, request)

}
