/*
 * Sends a HistoricoContracaoPagina to PreNatalRepository.buscarHistoricoContracao and returns the
 * result, so any paging it carries is applied only in the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoContracaoPagina
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarHistoricoContracaoUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: HistoricoContracaoPagina) = preNatalRepository.buscarHistoricoContracao(body)
}
