/*
 * Passes a FiltroGaleriaImagem to PreNatalRepository.buscarImagemGestacaoGaleria and returns the
 * result; how the filter applies is decided there.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarImagemGestacaoGaleriaUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: FiltroGaleriaImagem) = preNatalRepository.buscarImagemGestacaoGaleria(body)
}
