/*
 * Delegates a LoginComTokenRequest to LoginRepository.efetuarCidadaoLoginVoComToken; because
 * invoke is an operator, callers run the use case like a function, as useCase(request).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenRequest
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class EfetuarCidadaoLoginVoComTokenUseCase(private val loginRepository: LoginRepository) {

    operator fun invoke(request: LoginComTokenRequest) = loginRepository.efetuarCidadaoLoginVoComToken(request)

}
