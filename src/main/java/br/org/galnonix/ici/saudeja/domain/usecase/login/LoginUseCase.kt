/*
 * Sends a LoginRequest to LoginECidadaoRepository.login and returns its result, so this login path
 * uses the LoginECidadao repository, not LoginRepository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository

class LoginUseCase(
    private val repository: LoginECidadaoRepository
) {
    operator fun invoke(request: LoginRequest) = repository.login(request)

}
