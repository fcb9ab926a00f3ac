/*
 * Passes a whole UsuarioEdicao to the repository's salvarEdicaoUsuario; unlike the other update
 * use cases here, it takes no separate id argument.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class SalvarEdicaoUsuarioUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(request: UsuarioEdicao) =
        usuariosRepository.salvarEdicaoUsuario(request)

}
