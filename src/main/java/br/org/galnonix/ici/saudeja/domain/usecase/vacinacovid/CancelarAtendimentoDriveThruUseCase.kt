/*
 * Forwards a CancelarAtendimentoDriveThru request to
 * VacinaCovidRepository.cancelarAtendimentoDriveThru and returns its result as is; the use case
 * itself performs no validation or mapping.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.CancelarAtendimentoDriveThru
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class CancelarAtendimentoDriveThruUseCase (
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: CancelarAtendimentoDriveThru) = repository.cancelarAtendimentoDriveThru(request)
}
