package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.EfetuarCidadaoLoginVoUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [EfetuarCidadaoLoginVoUseCase] no módulo de domínio.
 */
internal object EfetuarCidadaoLoginVoUseCaseFactory : n_2<EfetuarCidadaoLoginVoUseCase>(2), p_2<a_2, u2.a_2, EfetuarCidadaoLoginVoUseCase> {
    /**
     * Each call returns a new EfetuarCidadaoLoginVoUseCase wrapping scope.c's LoginRepository
     * result. parameters is never read.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): EfetuarCidadaoLoginVoUseCase {
        return EfetuarCidadaoLoginVoUseCase(scope.c(LoginRepository::class, null, null))
    }
}
