/*
 * Wraps the repository call for the social-name help message, taking no input and returning its
 * result directly.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class BuscarMensagemAjudaNomeSocialUseCase constructor(
    private val usuarioRepository: UsuarioRepository,
) {
    operator fun invoke() =
        usuarioRepository.buscarMensagemAjudaNomeSocial()
}
