/*
 * Delegates a VacinaCovid request to VacinaCovidRepository.recusarVacinacao and returns its result
 * as is, adding no checks of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class RecusarVacinacaoUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: VacinaCovid) = repository.recusarVacinacao(request)
}
