/*
 * Calls buscarUrgenciaPosExposicaoAcidenteTrabalho on the repository with no arguments, returning
 * the inferred result type of that method.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarUrgenciaPosExposicaoAcidenteTrabalhoUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarUrgenciaPosExposicaoAcidenteTrabalho()

}
