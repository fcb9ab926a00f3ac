/*
 * Passes a Usuario straight to PreNatalRepository.inativarGestacao and adds no checks or
 * transformation of its own.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class InativarGestacaoUseCase(
    private val preNatalRepository: PreNatalRepository
) {
    operator fun invoke(body: Usuario) = preNatalRepository.inativarGestacao(body)
}
