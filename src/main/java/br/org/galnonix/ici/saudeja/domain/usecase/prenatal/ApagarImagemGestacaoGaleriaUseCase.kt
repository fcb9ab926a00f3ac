/*
 * Passes an ImagemGestante to PreNatalRepository.apagarImagemGestacaoGaleria and returns its
 * result, so which image is removed depends on what the repository reads from it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class ApagarImagemGestacaoGaleriaUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: ImagemGestante) = preNatalRepository.apagarImagemGestacaoGaleria(body)
}
