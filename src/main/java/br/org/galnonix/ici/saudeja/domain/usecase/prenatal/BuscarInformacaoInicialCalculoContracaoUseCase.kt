/*
 * Forwards the Usuario to PreNatalRepository.buscarInformacaoInicialCalculoContracao and returns
 * that result directly, adding no logic or validation.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.prenatal

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository

class BuscarInformacaoInicialCalculoContracaoUseCase(private val preNatalRepository: PreNatalRepository) {
    operator fun invoke(body: Usuario) =
        preNatalRepository.buscarInformacaoInicialCalculoContracao(body)
}
