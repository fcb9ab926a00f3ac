/*
 * Delegates a VacinaCovid request to VacinaCovidRepository.buscarInfoRemarcarVacinacao and returns
 * its result unchanged; null or failure handling belongs to the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class BuscarInfoRemarcarVacinacaoUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: VacinaCovid) = repository.buscarInfoRemarcarVacinacao(request)
}
