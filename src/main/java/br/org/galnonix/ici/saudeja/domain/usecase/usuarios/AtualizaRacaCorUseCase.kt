/*
 * Passes an id and a race and colour update to the repository's atualizaRacaCor and returns that
 * call's result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoRacaCor
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizaRacaCorUseCase(private val usuariosRepository: UsuariosRepository) {
    /**
     * cor is nullable, so a null value reaches the repository without any check here.
     */
    operator fun invoke(id: Int, cor: AtualizacaoRacaCor?) =
        usuariosRepository.atualizaRacaCor(id, cor)

}
