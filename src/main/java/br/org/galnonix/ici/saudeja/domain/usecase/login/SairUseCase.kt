/*
 * Passes a Sair request to LoginECidadaoRepository.sair and returns its result; the use case
 * itself clears no local session data.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.Sair
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository

class SairUseCase(
    private val repository: LoginECidadaoRepository
) {
    operator fun invoke(request: Sair) = repository.sair(request)
}
