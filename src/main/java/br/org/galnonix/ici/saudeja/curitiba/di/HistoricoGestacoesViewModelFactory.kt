/*
 * Constructs a HistoricoGestacoesViewModel with one dependency resolved from the Koin scope by
 * type.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.HistoricoGestacoesViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object HistoricoGestacoesViewModelFactory : Function2<Scope, ParametersHolder, HistoricoGestacoesViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): HistoricoGestacoesViewModel {
        // A new instance is returned on every invoke, and nothing is cached here.
        return HistoricoGestacoesViewModel(
            scope.get(),
        )
    }
}
