/*
 * Passes the Usuario to MensagemRepository.buscarTodasMensagens and returns whatever the
 * repository yields, adding no logic of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class BuscarTodasMensagensUseCase(private val mensagemRepository: MensagemRepository) {
    operator fun invoke(body: Usuario) = mensagemRepository.buscarTodasMensagens(body)
}
