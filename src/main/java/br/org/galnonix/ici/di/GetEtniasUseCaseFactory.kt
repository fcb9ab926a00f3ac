package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.etnia.EtniasRepository
import br.org.galnonix.ici.saudeja.domain.usecase.etnia.GetEtniasUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [GetEtniasUseCase] no módulo de domínio.
 */
internal object GetEtniasUseCaseFactory : Function2<Scope, ParametersHolder, GetEtniasUseCase> {
    /**
     * Ignores parameters and builds a new GetEtniasUseCase from scope.get's EtniasRepository result
     * on each invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetEtniasUseCase = GetEtniasUseCase(scope.get(EtniasRepository::class, null, null))
}
