/*
 * Forwards a LoginSaudeJaTokenTerceiro to LoginRepository.realizarLoginComTokenTerceiro and
 * returns its result; the class holds no state, so one instance can serve repeated calls.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJaTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class RealizarLoginComTokenTerceiroUseCase (private val loginRepository: LoginRepository) {

    operator fun invoke(request: LoginSaudeJaTokenTerceiro) = loginRepository.realizarLoginComTokenTerceiro(request)

}
