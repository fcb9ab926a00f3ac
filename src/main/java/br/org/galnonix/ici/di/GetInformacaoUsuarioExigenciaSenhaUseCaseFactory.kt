package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoUsuarioExigenciaSenhaUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [GetInformacaoUsuarioExigenciaSenhaUseCase] no módulo de domínio.
 */
internal object GetInformacaoUsuarioExigenciaSenhaUseCaseFactory :
    n_2<GetInformacaoUsuarioExigenciaSenhaUseCase>(2), p_2<a_2, u2.a_2, GetInformacaoUsuarioExigenciaSenhaUseCase> {
    /**
     * A new GetInformacaoUsuarioExigenciaSenhaUseCase per call. parameters is ignored;
     * LoginRepository comes from scope.c with two nulls.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): GetInformacaoUsuarioExigenciaSenhaUseCase {
        return GetInformacaoUsuarioExigenciaSenhaUseCase(scope.c(LoginRepository::class, null, null))
    }
}
