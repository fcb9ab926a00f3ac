/*
 * Fetches data for one id through the repository's getAtualizacaoLogin and returns it, with no
 * checks on the id.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class GetAtualizacaoLoginUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int) = usuariosRepository.getAtualizacaoLogin(id)

}
