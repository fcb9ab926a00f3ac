package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.LoginUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [LoginUseCase] no módulo de domínio.
 */
internal object LoginUseCaseFactory : Function2<Scope, ParametersHolder, LoginUseCase> {
    /**
     * Ignores parameters and builds LoginUseCase from scope.get's LoginECidadaoRepository result on
     * every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUseCase = LoginUseCase(scope.get(LoginECidadaoRepository::class, null, null))
}
