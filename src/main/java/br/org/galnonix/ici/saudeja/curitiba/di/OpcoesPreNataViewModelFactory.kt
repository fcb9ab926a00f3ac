/*
 * Builds an OpcoesPreNataViewModel for Koin, resolving its three constructor arguments from the
 * given scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNataViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object OpcoesPreNataViewModelFactory : Function2<Scope, ParametersHolder, OpcoesPreNataViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): OpcoesPreNataViewModel {
        // Lookups are matched by type, and the ParametersHolder is never read.
        return OpcoesPreNataViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
