/*
 * Hands the CPF string unchanged to MensagemRepository.buscarMensagensPorCpf; nothing here checks
 * or formats it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class BuscarMensagensPorCpfUseCase(private val mensagemRepository: MensagemRepository) {
    operator fun invoke(nrCpf: String) = mensagemRepository.buscarMensagensPorCpf(nrCpf)
}
