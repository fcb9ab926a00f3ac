/*
 * Delegates to buscarUrgenciaPosExposicaoHivViaSexual on the repository, taking no input; its
 * return type follows that method through inference.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarUrgenciaPosExposicaoHivViaSexualUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarUrgenciaPosExposicaoHivViaSexual()

}
