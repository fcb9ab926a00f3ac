package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.EfetuarCidadaoLoginVoUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [EfetuarCidadaoLoginVoUseCase] no módulo de domínio.
 */
internal object EfetuarCidadaoLoginVoUseCaseFactory : Function2<Scope, ParametersHolder, EfetuarCidadaoLoginVoUseCase> {
    /**
     * Each call returns a new EfetuarCidadaoLoginVoUseCase wrapping scope.get's LoginRepository
     * result. parameters is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EfetuarCidadaoLoginVoUseCase {
        return EfetuarCidadaoLoginVoUseCase(scope.get(LoginRepository::class, null, null))
    }
}
