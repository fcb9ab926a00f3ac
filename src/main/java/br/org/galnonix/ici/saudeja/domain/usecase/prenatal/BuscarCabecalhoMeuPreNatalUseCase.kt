/*
 * Hands the Usuario to PreNatalRepository.buscarCabecalhoMeuPreNatal and returns whatever the
 * repository produces, unchanged by this class.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarCabecalhoMeuPreNatalUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: Usuario) = preNatalRepository.buscarCabecalhoMeuPreNatal(body)
}
