/*
 * Creates OpcoesGlicosimetroViewModel for Koin, resolving its single dependency from the scope
 * argument.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes.OpcoesGlicosimetroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpcoesGlicosimetroViewModelFactory : (Scope, ParametersHolder) -> OpcoesGlicosimetroViewModel {
    /**
     * Runtime parameters passed in by Koin are not forwarded to the ViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpcoesGlicosimetroViewModel =
        OpcoesGlicosimetroViewModel(scope.get(), )
}
