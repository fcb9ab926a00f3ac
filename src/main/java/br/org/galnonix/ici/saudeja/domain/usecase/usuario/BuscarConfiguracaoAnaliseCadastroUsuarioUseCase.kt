/*
 * Wraps the repository lookup of the registration analysis configuration so callers invoke the use
 * case directly and receive the repository result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class BuscarConfiguracaoAnaliseCadastroUsuarioUseCase constructor(
    private val usuarioRepository: UsuarioRepository,
) {
    operator fun invoke() =
        usuarioRepository.buscarConfiguracaoAnaliseCadastroUsuario()
}
