package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPaginaPoliticaDePrivacidadeUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [BuscarUrlPaginaPoliticaDePrivacidadeUseCase] no módulo de domínio.
 */
internal object BuscarUrlPaginaPoliticaDePrivacidadeUseCaseFactory : n_2<BuscarUrlPaginaPoliticaDePrivacidadeUseCase>(2), p_2<a_2, u2.a_2, BuscarUrlPaginaPoliticaDePrivacidadeUseCase> {
    /**
     * parameters is not used. This page-URL use case takes LoginRepository, the same type its
     * sibling BuscarUrlPoliticaDePrivacidadeUseCase receives from scope.c.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): BuscarUrlPaginaPoliticaDePrivacidadeUseCase {
        return BuscarUrlPaginaPoliticaDePrivacidadeUseCase(scope.c(LoginRepository::class, null, null))
    }
}
