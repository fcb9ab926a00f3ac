/*
 * Hands an ImagemGestante to PreNatalRepository.adicionarImagemGestacaoGaleria and returns its
 * result; storing the image and any failure are handled in the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class AdicionarImagemGestacaoGaleriaUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: ImagemGestante) = preNatalRepository.adicionarImagemGestacaoGaleria(body)
}
