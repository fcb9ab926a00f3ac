/*
 * Asks MensagemRepository.usuarioTemMensagensNaoLidas about the given Usuario and returns that
 * answer unchanged, with no caching in this class.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class UsuarioTemMensagensNaoLidasUseCase(private val mensagemRepository: MensagemRepository) {
    operator fun invoke(body: Usuario) = mensagemRepository.usuarioTemMensagensNaoLidas(body)
}
