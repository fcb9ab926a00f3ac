/*
 * Delegates to PreNatalRepository.buscarHistoricoDeGestacao with the Usuario and returns the
 * repository's result without changing it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarHistoricoDeGestacaoUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: Usuario) = preNatalRepository.buscarHistoricoDeGestacao(body)
}
