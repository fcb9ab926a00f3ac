/*
 * Sends an id and an OrientacaoSexualRequest to the repository's atualizarOrientacaoSexual and
 * returns that result as is, adding no checks.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizarOrientacaoSexualUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int, request: OrientacaoSexualRequest) =
        usuariosRepository.atualizarOrientacaoSexual(id, request)

}
