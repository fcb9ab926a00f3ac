package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.dependente.DependentesRepository
import br.org.galnonix.ici.saudeja.domain.usecase.dependente.SalvarDependenteUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [SalvarDependenteUseCase] no módulo de domínio.
 */
internal object SalvarDependenteUseCaseFactory : n_2<SalvarDependenteUseCase>(2), p_2<a_2, u2.a_2, SalvarDependenteUseCase> {
    /**
     * Every call builds a new SalvarDependenteUseCase. parameters is ignored; its only input is
     * scope.c for DependentesRepository with two nulls.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): SalvarDependenteUseCase = SalvarDependenteUseCase(scope.c(DependentesRepository::class, null, null))
}
