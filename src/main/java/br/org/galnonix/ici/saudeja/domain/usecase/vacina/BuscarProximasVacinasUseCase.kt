/*
 * Forwards a Usuario to VacinaRepository.buscarProximasVacinas and returns its result unchanged,
 * adding no validation, mapping or error handling of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacina

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository

class BuscarProximasVacinasUseCase(
    private val repository: VacinaRepository
) {
    operator fun invoke(request: Usuario) = repository.buscarProximasVacinas(request)
}
