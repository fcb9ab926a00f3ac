/*
 * Takes no input; each call goes to LoginRepository.buscarUrlPoliticaDePrivacidade, a separate
 * method from the Pagina variant, and returns its result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class BuscarUrlPoliticaDePrivacidadeUseCase(private val loginRepository: LoginRepository) {

    operator fun invoke() = loginRepository.buscarUrlPoliticaDePrivacidade()

}
