/*
 * Reads the current Login from SessionRepository.getUserLogin; the return type is declared as
 * non-null Login, so callers need no null check.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.repository.login.SessionRepository

class GetLoginUsuarioAtualUseCase (
    private val sessionRepository: SessionRepository
) {
    operator fun invoke(): Login {
        return sessionRepository.getUserLogin()
    }
}
