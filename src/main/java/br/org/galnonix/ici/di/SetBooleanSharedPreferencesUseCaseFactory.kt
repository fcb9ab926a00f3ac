/*
 * Builds a SetBooleanSharedPreferencesUseCase for Koin from one constructor dependency resolved
 * out of the calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetBooleanSharedPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetBooleanSharedPreferencesUseCaseFactory : (Scope, ParametersHolder) -> SetBooleanSharedPreferencesUseCase {

    /**
     * scope.get() infers its type from the constructor, and values in parametersHolder are not
     * read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetBooleanSharedPreferencesUseCase =
        SetBooleanSharedPreferencesUseCase(scope.get())
}
