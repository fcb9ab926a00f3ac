/*
 * Sends an id and an AtualizacaoDomicilio to the repository's atualizarDomicilioUsuario and
 * returns its result, adding no logic of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizarDomicilioUsuarioUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int, request: AtualizacaoDomicilio) =
        usuariosRepository.atualizarDomicilioUsuario(id, request)

}
