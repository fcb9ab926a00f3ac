/*
 * Forwards a Usuario to PreNatalRepository.buscarUrlVideoMaternidade through the invoke operator,
 * so callers write useCase(usuario).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarUrlVideoMaternidadeUseCase(
    private val preNatalRepository: PreNatalRepository
) {
    /**
     * The return type is inferred from the repository method, so changing that method changes this
     * signature too.
     */
    operator fun invoke(body: Usuario) = preNatalRepository.buscarUrlVideoMaternidade(body)
}
