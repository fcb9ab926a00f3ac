/*
 * Constructs a new HistoricoSolicitacoesDIPCaViewModel on each invocation from one dependency
 * fetched out of the Koin scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.HistoricoSolicitacoesDIPCaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoricoSolicitacoesDIPCaViewModelFactory : (Scope, ParametersHolder) -> HistoricoSolicitacoesDIPCaViewModel {
    /**
     * The type that scope.get() requests is inferred from the constructor's parameter type rather
     * than named here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoricoSolicitacoesDIPCaViewModel =
        HistoricoSolicitacoesDIPCaViewModel(scope.get(), )
}
