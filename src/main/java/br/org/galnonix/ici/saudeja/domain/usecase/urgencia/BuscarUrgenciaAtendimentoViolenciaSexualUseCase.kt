/*
 * Delegates to buscarUrgenciaAtendimentoViolenciaSexual on the repository, taking no input; its
 * return type follows the repository's through inference.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarUrgenciaAtendimentoViolenciaSexualUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarUrgenciaAtendimentoViolenciaSexual()

}
