/*
 * Creates GetDocumentosUsuarioUseCase for Koin, resolving its single dependency by type from the
 * given scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetDocumentosUsuarioUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetDocumentosUsuarioUseCaseFactory :
    Function2<Scope, ParametersHolder, GetDocumentosUsuarioUseCase> {
    /**
     * Matches Koin's definition shape, and the parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDocumentosUsuarioUseCase =
        GetDocumentosUsuarioUseCase(scope.get())
}
