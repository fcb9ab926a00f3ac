/*
 * Supplies VisualizarDIPCaViewModel to Koin, taking its sole constructor dependency from the scope
 * given.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca.VisualizarDIPCaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VisualizarDIPCaViewModelFactory : (Scope, ParametersHolder) -> VisualizarDIPCaViewModel {
    /**
     * The object holds no state, so the same factory is reused for every creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VisualizarDIPCaViewModel =
        VisualizarDIPCaViewModel(scope.get(), )
}
