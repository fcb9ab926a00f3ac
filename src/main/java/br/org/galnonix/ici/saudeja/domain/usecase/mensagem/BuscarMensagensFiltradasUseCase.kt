/*
 * Passes a FiltroMensagem straight to MensagemRepository.buscarMensagensFiltradas and returns its
 * result as is, so all filtering happens in the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.mensagem.FiltroMensagem
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class BuscarMensagensFiltradasUseCase(private val mensagemRepository: MensagemRepository) {
    operator fun invoke(body: FiltroMensagem) = mensagemRepository.buscarMensagensFiltradas(body)
}
