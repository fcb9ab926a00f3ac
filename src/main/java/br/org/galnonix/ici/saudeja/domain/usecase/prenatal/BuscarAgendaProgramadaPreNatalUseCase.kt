/*
 * Passes the Usuario to PreNatalRepository.buscarAgendaProgramadaPreNatal and returns that result
 * directly, adding no sorting or filtering.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarAgendaProgramadaPreNatalUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: Usuario) = preNatalRepository.buscarAgendaProgramadaPreNatal(body)
}
