package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPoliticaDePrivacidadeUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [BuscarUrlPoliticaDePrivacidadeUseCase] no módulo de domínio.
 */
internal object BuscarUrlPoliticaDePrivacidadeUseCaseFactory : n_2<BuscarUrlPoliticaDePrivacidadeUseCase>(2), p_2<a_2, u2.a_2, BuscarUrlPoliticaDePrivacidadeUseCase> {
    /**
     * Builds a new BuscarUrlPoliticaDePrivacidadeUseCase each call from scope.c's LoginRepository
     * result. The parameters argument plays no part.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): BuscarUrlPoliticaDePrivacidadeUseCase {
        return BuscarUrlPoliticaDePrivacidadeUseCase(scope.c(LoginRepository::class, null, null))
    }
}
