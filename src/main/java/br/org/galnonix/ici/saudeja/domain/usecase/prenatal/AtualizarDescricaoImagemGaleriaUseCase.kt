/*
 * Forwards an ImagemGestante to PreNatalRepository.atualizarDescricaoImagemGaleria and returns its
 * result; the new description travels inside that object.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class AtualizarDescricaoImagemGaleriaUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: ImagemGestante) = preNatalRepository.atualizarDescricaoImagemGaleria(body)
}
