/*
 * Creates a HistoricoContracoesViewModel for Koin, fetching its sole dependency from the scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.HistoricoContracoesViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object HistoricoContracoesViewModelFactory : Function2<Scope, ParametersHolder, HistoricoContracoesViewModel> {
    /**
     * The ParametersHolder is ignored, so this view model cannot receive injection-time arguments.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): HistoricoContracoesViewModel {
        return HistoricoContracoesViewModel(
            scope.get(),
        )
    }
}
