/*
 * Assembles HomeFragmentViewModel from fourteen dependencies, each resolved from the supplied Koin
 * scope in constructor order.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeFragmentViewModelFactory : (Scope, ParametersHolder) -> HomeFragmentViewModel {
    /**
     * Each scope.get() infers its type from the matching constructor parameter, so adding or
     * removing a parameter means adding or removing one get() here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeFragmentViewModel =
        HomeFragmentViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), )
}
