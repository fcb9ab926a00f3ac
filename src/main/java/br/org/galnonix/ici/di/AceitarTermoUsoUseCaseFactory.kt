package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.AceitarTermoUsoUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [AceitarTermoUsoUseCase] no módulo de domínio.
 */
internal object AceitarTermoUsoUseCaseFactory : n_2<AceitarTermoUsoUseCase>(2), p_2<a_2, u2.a_2, AceitarTermoUsoUseCase> {
    /**
     * parameters is never read. Each call returns a new AceitarTermoUsoUseCase built around what
     * scope.c gives for LoginRepository.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): AceitarTermoUsoUseCase {
        // Both trailing arguments to scope.c are null here, as in every other factory in this
        // package.
        return AceitarTermoUsoUseCase(scope.c(LoginRepository::class, null, null))
    }
}
