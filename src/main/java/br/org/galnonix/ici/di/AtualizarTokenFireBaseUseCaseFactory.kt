package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.AtualizarTokenFireBaseUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [AtualizarTokenFireBaseUseCase] no módulo de domínio.
 */
internal object AtualizarTokenFireBaseUseCaseFactory : Function2<Scope, ParametersHolder, AtualizarTokenFireBaseUseCase> {
    /**
     * Ignores parameters. The token use case depends only on LoginRepository, requested from
     * scope.get with two null arguments, built anew each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarTokenFireBaseUseCase = AtualizarTokenFireBaseUseCase(scope.get(LoginRepository::class, null, null))
}
