/*
 * Forwards a BuscaHistoricoAgendaPreNatal to PreNatalRepository.buscarHistoricoAgendaPreNatal and
 * returns its result; any paging or date range inside that object goes through untouched.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.BuscaHistoricoAgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarHistoricoAgendaPreNatalUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: BuscaHistoricoAgendaPreNatal) = preNatalRepository.buscarHistoricoAgendaPreNatal(body)
}
