/*
 * Returns SessionRepository.getSessaoEcidadao's value, declared as a non-null String, so callers
 * use it without a null check.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.repository.login.SessionRepository

class GetSessaoEcidadaoUseCase (
    private val sessionRepository: SessionRepository
        ) {
    operator fun invoke(): String {
        return sessionRepository.getSessaoEcidadao()
    }

}
