package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoTelaMudancaLoginUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [GetInformacaoTelaMudancaLoginUseCase] no módulo de domínio.
 */
internal object GetInformacaoTelaMudancaLoginUseCaseFactory : n_2<GetInformacaoTelaMudancaLoginUseCase>(2), p_2<a_2, u2.a_2, GetInformacaoTelaMudancaLoginUseCase> {
    /**
     * parameters goes unused. The use case's single dependency is LoginECidadaoRepository from
     * scope.c, with both extra arguments null.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): GetInformacaoTelaMudancaLoginUseCase {
        return GetInformacaoTelaMudancaLoginUseCase(scope.c(LoginECidadaoRepository::class, null, null))
    }
}
