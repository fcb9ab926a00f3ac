/*
 * Sends the Mensagem to MensagemRepository.marcarMensagemLida and returns its result; how a
 * message is marked is decided there.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class MarcarMensagemLidaUseCase(private val mensagemRepository: MensagemRepository) {
    operator fun invoke(body: Mensagem) = mensagemRepository.marcarMensagemLida(body)
}
