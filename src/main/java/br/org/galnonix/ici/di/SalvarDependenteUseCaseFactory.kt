package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.dependente.DependentesRepository
import br.org.galnonix.ici.saudeja.domain.usecase.dependente.SalvarDependenteUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [SalvarDependenteUseCase] no módulo de domínio.
 */
internal object SalvarDependenteUseCaseFactory : Function2<Scope, ParametersHolder, SalvarDependenteUseCase> {
    /**
     * Every call builds a new SalvarDependenteUseCase. parameters is ignored; its only input is
     * scope.get for DependentesRepository with two nulls.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SalvarDependenteUseCase = SalvarDependenteUseCase(scope.get(DependentesRepository::class, null, null))
}
