/*
 * Supplies Koin with a SetStringSharedPreferencesUseCase whose single dependency is resolved from
 * the requesting scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetStringSharedPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetStringSharedPreferencesUseCaseFactory : (Scope, ParametersHolder) -> SetStringSharedPreferencesUseCase {

    /**
     * The dependency type is inferred from the constructor, and any values passed in
     * parametersHolder are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetStringSharedPreferencesUseCase =
        SetStringSharedPreferencesUseCase(scope.get())
}
