/*
 * Calls VacinaCovidRepository.buscarUnidadesDemandaEspontanea without arguments and returns its
 * result directly, holding no state of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class BuscarUnidadesDemandaEspontaneaUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke() = repository.buscarUnidadesDemandaEspontanea()
}
