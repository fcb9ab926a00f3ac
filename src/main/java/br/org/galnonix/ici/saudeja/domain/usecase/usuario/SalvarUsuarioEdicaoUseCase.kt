/*
 * Saves edited user information by delegating to the repository with the given data, returning its
 * result with no extra processing.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class SalvarUsuarioEdicaoUseCase constructor(private val usuarioRepository: UsuarioRepository) {

    operator fun invoke(
        body: InformacaoUsuario,
    ) = usuarioRepository.salvarUsuarioEdicao(
        body,
    )
}
