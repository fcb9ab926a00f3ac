/*
 * Forwards a Contracao to PreNatalRepository.salvarHistoricoDeContracao unchanged and returns that
 * call's result as its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class SalvarHistoricoDeContracaoUseCase(
    private val preNatalRepository: PreNatalRepository
) {
    operator fun invoke(body: Contracao) = preNatalRepository.salvarHistoricoDeContracao(body)
}
