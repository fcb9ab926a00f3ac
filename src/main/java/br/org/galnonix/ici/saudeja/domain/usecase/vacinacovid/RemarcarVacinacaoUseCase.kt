/*
 * Passes a VacinaCovid request to VacinaCovidRepository.remarcarVacinacao and returns its result
 * unchanged; the use case keeps no state between calls.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class RemarcarVacinacaoUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: VacinaCovid) = repository.remarcarVacinacao(request)
}
