/*
 * Forwards a Usuario to VacinaCovidRepository.buscarMinhasVacinas, a method whose name lacks the
 * Covid suffix the class carries, and returns its result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository

class BuscarMinhasVacinasCovidUseCase(
    private val repository: VacinaCovidRepository
) {
    operator fun invoke(request: Usuario) = repository.buscarMinhasVacinas(request)
}
