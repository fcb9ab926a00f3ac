/*
 * Passes a VacinaCovid request to VacinaCovidRepository.confirmarVacinacao and returns its result
 * untouched, leaving error handling to the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class ConfirmarVacinacaoUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: VacinaCovid) = repository.confirmarVacinacao(request)
}
