package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoTelaMudancaLoginUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [GetInformacaoTelaMudancaLoginUseCase] no módulo de domínio.
 */
internal object GetInformacaoTelaMudancaLoginUseCaseFactory : Function2<Scope, ParametersHolder, GetInformacaoTelaMudancaLoginUseCase> {
    /**
     * parameters goes unused. The use case's single dependency is LoginECidadaoRepository from
     * scope.get, with both extra arguments null.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetInformacaoTelaMudancaLoginUseCase {
        return GetInformacaoTelaMudancaLoginUseCase(scope.get(LoginECidadaoRepository::class, null, null))
    }
}
