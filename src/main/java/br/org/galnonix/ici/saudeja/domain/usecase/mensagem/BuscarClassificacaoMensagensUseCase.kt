/*
 * Forwards a BuscaClassificacaoMensagem unchanged to
 * MensagemRepository.buscarClassificacaoMensagens and returns that call's result, with no
 * filtering or validation of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.mensagem.BuscaClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class BuscarClassificacaoMensagensUseCase(private val mensagemRepository: MensagemRepository) {
    /**
     * Being an operator invoke, the use case can be called like a function.
     */
    operator fun invoke(busca: BuscaClassificacaoMensagem) =
        mensagemRepository.buscarClassificacaoMensagens(busca)
}
