/*
 * Supplies Koin with a GetBooleanSharedPreferencesUseCase whose single dependency is resolved from
 * the calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetBooleanSharedPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetBooleanSharedPreferencesUseCaseFactory : (Scope, ParametersHolder) -> GetBooleanSharedPreferencesUseCase {

    /**
     * The dependency type is inferred from the constructor, and any values passed in
     * parametersHolder are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetBooleanSharedPreferencesUseCase =
        GetBooleanSharedPreferencesUseCase(scope.get())
}
