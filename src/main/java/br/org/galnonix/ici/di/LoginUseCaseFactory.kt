package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.LoginUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [LoginUseCase] no módulo de domínio.
 */
internal object LoginUseCaseFactory : n_2<LoginUseCase>(2), p_2<a_2, u2.a_2, LoginUseCase> {
    /**
     * Ignores parameters and builds LoginUseCase from scope.c's LoginECidadaoRepository result on
     * every call.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): LoginUseCase = LoginUseCase(scope.c(LoginECidadaoRepository::class, null, null))
}
