package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.EfetuarCidadaoLoginVoComTokenUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [EfetuarCidadaoLoginVoComTokenUseCase] no módulo de domínio.
 */
internal object EfetuarCidadaoLoginVoComTokenUseCaseFactory : n_2<EfetuarCidadaoLoginVoComTokenUseCase>(2), p_2<a_2, u2.a_2, EfetuarCidadaoLoginVoComTokenUseCase> {
    /**
     * parameters is ignored. Takes LoginRepository rather than LoginECidadaoRepository, unlike
     * LoginUseCase; a new instance is returned per call.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): EfetuarCidadaoLoginVoComTokenUseCase {
        return EfetuarCidadaoLoginVoComTokenUseCase(scope.c(LoginRepository::class, null, null))
    }
}
