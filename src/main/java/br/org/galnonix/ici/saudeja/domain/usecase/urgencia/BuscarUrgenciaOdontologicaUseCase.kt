/*
 * Delegates to buscarUrgenciaOdontologica on the repository with no input; its return type is
 * inferred from that call.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarUrgenciaOdontologicaUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarUrgenciaOdontologica()

}
