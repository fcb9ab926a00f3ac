/*
 * Forwards id and nrOrdemServico, in that order, to
 * ProcedimentosExamesRepository.getUrlResultadoOrdemServico, and neither argument is checked or
 * altered before the call.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames

import br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames.ProcedimentosExamesRepository

class GetUrlResultadoOrdemServicoUseCase(
    private val procedimentosExamesRepository: ProcedimentosExamesRepository
) {
    operator fun invoke(id: Int, nrOrdemServico: String) = procedimentosExamesRepository.getUrlResultadoOrdemServico(id, nrOrdemServico)
}
