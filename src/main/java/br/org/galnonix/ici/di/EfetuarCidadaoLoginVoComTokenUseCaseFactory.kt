/*
 * Gives Koin a builder for EfetuarCidadaoLoginVoComTokenUseCase, which resolves LoginRepository
 * from the scope and wraps it in a new use case on every call.
 */
package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.EfetuarCidadaoLoginVoComTokenUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [EfetuarCidadaoLoginVoComTokenUseCase] no módulo de domínio.
 */
internal object EfetuarCidadaoLoginVoComTokenUseCaseFactory : Function2<Scope, ParametersHolder, EfetuarCidadaoLoginVoComTokenUseCase> {
    /**
     * parameters is never read, so values passed at injection time have no effect here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EfetuarCidadaoLoginVoComTokenUseCase {
        return EfetuarCidadaoLoginVoComTokenUseCase(scope.get(LoginRepository::class, null, null))
    }
}
