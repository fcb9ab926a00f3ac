/*
 * Instantiates SolicitarDIPCaViewModel with two dependencies, both resolved from the Koin scope
 * passed to invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca.SolicitarDIPCaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SolicitarDIPCaViewModelFactory : (Scope, ParametersHolder) -> SolicitarDIPCaViewModel {
    /**
     * The two get() calls bind to the first and second constructor parameters, each typed from its
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SolicitarDIPCaViewModel =
        SolicitarDIPCaViewModel(scope.get(), scope.get(), )
}
