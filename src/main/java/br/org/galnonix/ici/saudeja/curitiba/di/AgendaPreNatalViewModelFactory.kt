/*
 * Creates a new AgendaPreNatalViewModel on each invoke call, with both constructor arguments taken
 * from the Koin scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.AgendaPreNatalViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object AgendaPreNatalViewModelFactory : Function2<Scope, ParametersHolder, AgendaPreNatalViewModel> {
    /**
     * The ParametersHolder is unused, so injection-time parameters never reach the view model.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AgendaPreNatalViewModel {
        return AgendaPreNatalViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
