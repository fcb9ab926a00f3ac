/*
 * Passes a VacinaCovid request to VacinaCovidRepository.buscarInfoRecusarVacinacao and returns its
 * result as is, with no checks or mapping added here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class BuscarInfoRecusarVacinacaoUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: VacinaCovid) = repository.buscarInfoRecusarVacinacao(request)
}
