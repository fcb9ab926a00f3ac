/*
 * Exposes PreNatalRepository.buscarMensagemIncetivoFotos as a no-argument callable and returns
 * that call's result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarMensagemIncetivoFotosUseCase(
    private val preNatalRepository: PreNatalRepository
) {
    operator fun invoke() = preNatalRepository.buscarMensagemIncetivoFotos()
}
