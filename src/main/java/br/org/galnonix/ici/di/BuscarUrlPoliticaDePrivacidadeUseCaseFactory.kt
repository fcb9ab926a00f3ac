package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPoliticaDePrivacidadeUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [BuscarUrlPoliticaDePrivacidadeUseCase] no módulo de domínio.
 */
internal object BuscarUrlPoliticaDePrivacidadeUseCaseFactory : Function2<Scope, ParametersHolder, BuscarUrlPoliticaDePrivacidadeUseCase> {
    /**
     * Builds a new BuscarUrlPoliticaDePrivacidadeUseCase each call from scope.get's LoginRepository
     * result. The parameters argument plays no part.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuscarUrlPoliticaDePrivacidadeUseCase {
        return BuscarUrlPoliticaDePrivacidadeUseCase(scope.get(LoginRepository::class, null, null))
    }
}
