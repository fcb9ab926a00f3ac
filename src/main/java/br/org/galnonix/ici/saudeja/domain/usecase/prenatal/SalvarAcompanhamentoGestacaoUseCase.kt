/*
 * Hands an AcompanhamentoGestacao to PreNatalRepository.salvarAcompanhamentoGestacao unchanged,
 * and callers invoke the instance directly.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class SalvarAcompanhamentoGestacaoUseCase (
    private val preNatalRepository: PreNatalRepository
) {
    /**
     * The result type follows the repository method, since the expression body gives no explicit
     * type.
     */
    operator fun invoke(body: AcompanhamentoGestacao) = preNatalRepository.salvarAcompanhamentoGestacao(body)
}
