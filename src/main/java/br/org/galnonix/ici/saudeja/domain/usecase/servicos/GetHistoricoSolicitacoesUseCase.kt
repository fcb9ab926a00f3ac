/*
 * Fetches through ServicosRepository.getHistoricoSolicitacoes for the given id, and the return
 * type follows that method's declaration.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetHistoricoSolicitacoesUseCase(
    private val repository: ServicosRepository
) {
    operator fun invoke(id: Int) = repository.getHistoricoSolicitacoes(id)
}
