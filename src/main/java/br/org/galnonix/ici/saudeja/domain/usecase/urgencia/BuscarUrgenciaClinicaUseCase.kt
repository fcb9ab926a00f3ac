/*
 * Calls buscarUrgenciaClinica on the repository with no arguments, returning whatever that
 * method's inferred type is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarUrgenciaClinicaUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarUrgenciaClinica()

}
