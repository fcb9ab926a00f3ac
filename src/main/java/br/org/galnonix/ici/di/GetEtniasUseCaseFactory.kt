package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.etnia.EtniasRepository
import br.org.galnonix.ici.saudeja.domain.usecase.etnia.GetEtniasUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [GetEtniasUseCase] no módulo de domínio.
 */
internal object GetEtniasUseCaseFactory : n_2<GetEtniasUseCase>(2), p_2<a_2, u2.a_2, GetEtniasUseCase> {
    /**
     * Ignores parameters and builds a new GetEtniasUseCase from scope.c's EtniasRepository result
     * on each invocation.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): GetEtniasUseCase = GetEtniasUseCase(scope.c(EtniasRepository::class, null, null))
}
