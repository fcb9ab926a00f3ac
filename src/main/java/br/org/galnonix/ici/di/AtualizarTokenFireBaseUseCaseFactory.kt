package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.AtualizarTokenFireBaseUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [AtualizarTokenFireBaseUseCase] no módulo de domínio.
 */
internal object AtualizarTokenFireBaseUseCaseFactory : n_2<AtualizarTokenFireBaseUseCase>(2), p_2<a_2, u2.a_2, AtualizarTokenFireBaseUseCase> {
    /**
     * Ignores parameters. The token use case depends only on LoginRepository, requested from
     * scope.c with two null arguments, built anew each call.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): AtualizarTokenFireBaseUseCase = AtualizarTokenFireBaseUseCase(scope.c(LoginRepository::class, null, null))
}
