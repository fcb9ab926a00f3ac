package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoUsuarioExigenciaSenhaUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [GetInformacaoUsuarioExigenciaSenhaUseCase] no módulo de domínio.
 */
internal object GetInformacaoUsuarioExigenciaSenhaUseCaseFactory :
    Function2<Scope, ParametersHolder, GetInformacaoUsuarioExigenciaSenhaUseCase> {
    /**
     * A new GetInformacaoUsuarioExigenciaSenhaUseCase per call. parameters is ignored;
     * LoginRepository comes from scope.get with two nulls.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetInformacaoUsuarioExigenciaSenhaUseCase {
        return GetInformacaoUsuarioExigenciaSenhaUseCase(scope.get(LoginRepository::class, null, null))
    }
}
