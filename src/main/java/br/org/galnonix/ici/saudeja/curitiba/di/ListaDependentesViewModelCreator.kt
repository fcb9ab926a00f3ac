/*
 * Creates ListaDependentesViewModel from two shared-preferences use cases, one reading a single
 * object and one reading a list of objects. Both come from the Koin scope that calls invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectSharedPreferencesUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ListaDependentesViewModelCreator : Function2<Scope, ParametersHolder, ListaDependentesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ListaDependentesViewModel {
        // The two use cases have different types, so each resolves to its own definition. They
        // must still appear in the order the constructor declares.
        return ListaDependentesViewModel(
            scope.get<GetObjectSharedPreferencesUseCase>(),
            scope.get<GetObjectListSharedPreferencesUseCase>()

        )
    }
}
