/*
 * Wires LoginEcidadaoViewModel with twelve dependencies, all looked up from the provided Koin
 * scope by their declared types.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.LoginEcidadaoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginEcidadaoViewModelFactory : (Scope, ParametersHolder) -> LoginEcidadaoViewModel {
    /**
     * Arguments are resolved left to right, and the first missing definition aborts construction
     * with a Koin exception.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginEcidadaoViewModel =
        LoginEcidadaoViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), )
}
