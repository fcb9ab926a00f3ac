/*
 * Gives Koin a builder that resolves LoginECidadaoRepository from the scope and wraps it in a new
 * GetEnderecoLoginUseCase on every call.
 */
package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetEnderecoLoginUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [GetEnderecoLoginUseCase] no módulo de domínio.
 */
internal object GetEnderecoLoginUseCaseFactory : Function2<Scope, ParametersHolder, GetEnderecoLoginUseCase> {
    /**
     * parameters goes unused, and scope.get receives null for both trailing arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetEnderecoLoginUseCase = GetEnderecoLoginUseCase(scope.get(LoginECidadaoRepository::class, null, null))
}
