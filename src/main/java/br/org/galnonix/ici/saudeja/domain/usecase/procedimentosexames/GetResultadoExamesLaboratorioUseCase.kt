/*
 * Delegates to ProcedimentosExamesRepository.getResultadoExamesLaboratorio with the given id and
 * adds no validation, so any Int value reaches the repository as is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames

import br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames.ProcedimentosExamesRepository

class GetResultadoExamesLaboratorioUseCase(
    private val procedimentosExamesRepository: ProcedimentosExamesRepository
) {
    operator fun invoke(id: Int) = procedimentosExamesRepository.getResultadoExamesLaboratorio(id)
}
