/*
 * Takes no input; each call goes straight to LoginRepository.buscarUrlPaginaPoliticaDePrivacidade
 * and returns its result unmodified.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class BuscarUrlPaginaPoliticaDePrivacidadeUseCase(private val loginRepository: LoginRepository) {

    operator fun invoke() = loginRepository.buscarUrlPaginaPoliticaDePrivacidade()

}
