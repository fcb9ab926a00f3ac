/*
 * Calls buscarDuvidasFrequentesCoronaVirus on the repository with no arguments; the return type is
 * inferred from that call.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarDuvidasFrequentesCoronaVirusUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarDuvidasFrequentesCoronaVirus()

}
