/*
 * Creates DuvidasFrequentesCadastroViewModel instances by resolving their one dependency from the
 * Koin scope passed in.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.DuvidasFrequentesCadastroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DuvidasFrequentesCadastroViewModelFactory : (Scope, ParametersHolder) -> DuvidasFrequentesCadastroViewModel {
    /**
     * The parameters holder is ignored, so callers cannot supply runtime arguments to this
     * ViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DuvidasFrequentesCadastroViewModel =
        DuvidasFrequentesCadastroViewModel(scope.get(), )
}
