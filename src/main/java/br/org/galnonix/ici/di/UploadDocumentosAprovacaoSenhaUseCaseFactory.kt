package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.UploadDocumentosAprovacaoSenhaUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [UploadDocumentosAprovacaoSenhaUseCase] no módulo de domínio.
 */
internal object UploadDocumentosAprovacaoSenhaUseCaseFactory : Function2<Scope, ParametersHolder, UploadDocumentosAprovacaoSenhaUseCase> {
    /**
     * A fresh UploadDocumentosAprovacaoSenhaUseCase per call. parameters is ignored, and its only
     * dependency comes from scope.get for LoginRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadDocumentosAprovacaoSenhaUseCase {
        return UploadDocumentosAprovacaoSenhaUseCase(scope.get(LoginRepository::class, null, null))
    }
}
