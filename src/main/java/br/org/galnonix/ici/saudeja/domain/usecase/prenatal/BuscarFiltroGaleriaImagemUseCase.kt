/*
 * Passes the Usuario to PreNatalRepository.buscarFiltroGaleriaImagem and returns that result, with
 * no extra logic in this class.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarFiltroGaleriaImagemUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: Usuario) = preNatalRepository.buscarFiltroGaleriaImagem(body)
}
