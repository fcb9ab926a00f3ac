/*
 * Forwards a VacinaCovid request to VacinaCovidRepository.buscarInfoConfirmarVacinacoes and
 * returns its result unchanged; being an operator invoke, callers run it as useCase(request).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class BuscarInfoConfirmarVacinacoesUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: VacinaCovid) = repository.buscarInfoConfirmarVacinacoes(request)
}
