/*
 * Builds OpcoesServicosViewModel by fetching its one constructor dependency from the given Koin
 * scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes.OpcoesServicosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpcoesServicosViewModelFactory : (Scope, ParametersHolder) -> OpcoesServicosViewModel {
    /**
     * Each invocation returns a fresh instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpcoesServicosViewModel =
        OpcoesServicosViewModel(scope.get(), )
}
