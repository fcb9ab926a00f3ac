/*
 * Delegates a LoginSaudeJa to LoginRepository.efetuarCidadaoLoginVo, the variant without a token
 * request, and returns the repository's result untouched.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJa
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class EfetuarCidadaoLoginVoUseCase(private val loginRepository: LoginRepository) {

    operator fun invoke(request: LoginSaudeJa) = loginRepository.efetuarCidadaoLoginVo(request)

}
