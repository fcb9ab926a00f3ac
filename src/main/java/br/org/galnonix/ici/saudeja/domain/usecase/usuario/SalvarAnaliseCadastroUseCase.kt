/*
 * Submits a registration analysis record through the repository and returns its result, adding no
 * validation or error handling of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.AnaliseCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class SalvarAnaliseCadastroUseCase constructor(
    private val usuarioRepository: UsuarioRepository,
) {

    operator fun invoke(
        body: AnaliseCadastroUsuario
    ) = usuarioRepository.salvarAnaliseCadastro(
        body
    )
}
