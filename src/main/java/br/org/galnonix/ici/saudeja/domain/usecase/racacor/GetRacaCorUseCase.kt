/*
 * Exposes RacaCorRepository.getRacaCor as a no-argument invoke operator and returns its result
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.racacor

import br.org.galnonix.ici.saudeja.domain.repository.racacor.RacaCorRepository

class GetRacaCorUseCase(
    private val racaCorRepository: RacaCorRepository
) {
    operator fun invoke() = racaCorRepository.getRacaCor()
}
