package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetEnderecoLoginUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [GetEnderecoLoginUseCase] no módulo de domínio.
 */
internal object GetEnderecoLoginUseCaseFactory : n_2<GetEnderecoLoginUseCase>(2), p_2<a_2, u2.a_2, GetEnderecoLoginUseCase> {
    /**
     * Uses LoginECidadaoRepository, not LoginRepository. parameters is ignored, and every
     * invocation constructs a new GetEnderecoLoginUseCase.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): GetEnderecoLoginUseCase = GetEnderecoLoginUseCase(scope.c(LoginECidadaoRepository::class, null, null))
}
