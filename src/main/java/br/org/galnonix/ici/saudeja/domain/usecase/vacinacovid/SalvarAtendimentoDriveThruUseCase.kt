/*
 * Forwards a SalvarAtendimentoDriveThru request to
 * VacinaCovidRepository.salvarAtendimentoDriveThru and returns its result unchanged, performing no
 * validation or mapping itself.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.SalvarAtendimentoDriveThru
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class SalvarAtendimentoDriveThruUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: SalvarAtendimentoDriveThru) = repository.salvarAtendimentoDriveThru(request)
}
