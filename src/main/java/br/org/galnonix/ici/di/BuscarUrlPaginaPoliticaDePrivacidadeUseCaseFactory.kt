package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPaginaPoliticaDePrivacidadeUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [BuscarUrlPaginaPoliticaDePrivacidadeUseCase] no módulo de domínio.
 */
internal object BuscarUrlPaginaPoliticaDePrivacidadeUseCaseFactory : Function2<Scope, ParametersHolder, BuscarUrlPaginaPoliticaDePrivacidadeUseCase> {
    /**
     * parameters is not used. This page-URL use case takes LoginRepository, the same type its
     * sibling BuscarUrlPoliticaDePrivacidadeUseCase receives from scope.get.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuscarUrlPaginaPoliticaDePrivacidadeUseCase {
        return BuscarUrlPaginaPoliticaDePrivacidadeUseCase(scope.get(LoginRepository::class, null, null))
    }
}
