/*
 * Builds a GetComprovanteCapsUseCase for Koin from one dependency resolved out of the given scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetComprovanteCapsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetComprovanteCapsUseCaseFactory : (Scope, ParametersHolder) -> GetComprovanteCapsUseCase {
    /**
     * scope.get() resolves the constructor's parameter type, and parametersHolder is left unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetComprovanteCapsUseCase =
        GetComprovanteCapsUseCase(scope.get())
}
