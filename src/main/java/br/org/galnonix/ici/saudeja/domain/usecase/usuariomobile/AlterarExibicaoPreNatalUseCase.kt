/*
 * Sends a Boolean display flag straight to the repository's alterarExibicaoPreNatal and returns
 * that call's result as is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile

import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.UsuarioMobileRepository

class AlterarExibicaoPreNatalUseCase(private val usuarioMobileRepository: UsuarioMobileRepository) {
    operator fun invoke(exibicao: Boolean) = usuarioMobileRepository.alterarExibicaoPreNatal(exibicao)
}
