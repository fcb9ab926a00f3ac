/*
 * Forwards the Mensagem to MensagemRepository.excluirMensagem; the result and any failure come
 * entirely from the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class ExcluirMensagemUseCase(private val mensagemRepository: MensagemRepository) {
    operator fun invoke(body: Mensagem) = mensagemRepository.excluirMensagem(body)
}
