/*
 * Lets Koin create a GetMenuCapsUseCase by resolving its single constructor dependency from the
 * scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetMenuCapsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMenuCapsUseCaseFactory : (Scope, ParametersHolder) -> GetMenuCapsUseCase {
    /**
     * The type comes from the constructor, and parametersHolder is unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMenuCapsUseCase =
        GetMenuCapsUseCase(scope.get())
}
