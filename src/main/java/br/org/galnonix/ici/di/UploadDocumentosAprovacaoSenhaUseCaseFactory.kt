package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.UploadDocumentosAprovacaoSenhaUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [UploadDocumentosAprovacaoSenhaUseCase] no módulo de domínio.
 */
internal object UploadDocumentosAprovacaoSenhaUseCaseFactory : n_2<UploadDocumentosAprovacaoSenhaUseCase>(2), p_2<a_2, u2.a_2, UploadDocumentosAprovacaoSenhaUseCase> {
    /**
     * A fresh UploadDocumentosAprovacaoSenhaUseCase per call. parameters is ignored, and its only
     * dependency comes from scope.c for LoginRepository.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): UploadDocumentosAprovacaoSenhaUseCase {
        return UploadDocumentosAprovacaoSenhaUseCase(scope.c(LoginRepository::class, null, null))
    }
}
