/*
 * Builds a GetStringSharedPreferencesUseCase for Koin from one constructor dependency resolved out
 * of the calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetStringSharedPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetStringSharedPreferencesUseCaseFactory : (Scope, ParametersHolder) -> GetStringSharedPreferencesUseCase {

    /**
     * scope.get() infers its type from the constructor, and values in parametersHolder are not
     * read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetStringSharedPreferencesUseCase =
        GetStringSharedPreferencesUseCase(scope.get())
}
