package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.RealizarConsistenciaRespostasComTokenTerceiroUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [RealizarConsistenciaRespostasComTokenTerceiroUseCase] no módulo de domínio.
 */
internal object RealizarConsistenciaRespostasComTokenTerceiroUseCaseFactory : n_2<RealizarConsistenciaRespostasComTokenTerceiroUseCase>(2), p_2<a_2, u2.a_2, RealizarConsistenciaRespostasComTokenTerceiroUseCase> {
    /**
     * parameters is not read. Each call builds a new
     * RealizarConsistenciaRespostasComTokenTerceiroUseCase whose only dependency is scope.c's
     * LoginRepository result.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): RealizarConsistenciaRespostasComTokenTerceiroUseCase {
        return RealizarConsistenciaRespostasComTokenTerceiroUseCase(scope.c(LoginRepository::class, null, null))
    }
}
