/*
 * Turns ConsultaExameRepository.getConsultasExamesAgendados into a callable that takes an Int id
 * and returns the result as the repository gives it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class GetConsultasExamesAgendadosUseCase(
    private val repository: ConsultaExameRepository
) {
    operator fun invoke(id: Int) =
        repository.getConsultasExamesAgendados(id)
}
