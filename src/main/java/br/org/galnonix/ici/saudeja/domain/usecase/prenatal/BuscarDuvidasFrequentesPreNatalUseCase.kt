/*
 * Takes no input and returns the result of PreNatalRepository.buscarDuvidasFrequentes, calling it
 * again on every invocation.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarDuvidasFrequentesPreNatalUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke() = preNatalRepository.buscarDuvidasFrequentes()
}
