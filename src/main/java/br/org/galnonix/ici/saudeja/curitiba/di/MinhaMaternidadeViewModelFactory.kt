/*
 * Supplies Koin with a MinhaMaternidadeViewModel built from a single scope lookup.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade.MinhaMaternidadeViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object MinhaMaternidadeViewModelFactory : Function2<Scope, ParametersHolder, MinhaMaternidadeViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): MinhaMaternidadeViewModel {
        // The lookup's type is inferred from the constructor parameter, and Koin throws if nothing
        // matches.
        return MinhaMaternidadeViewModel(
            scope.get(),
        )
    }
}
