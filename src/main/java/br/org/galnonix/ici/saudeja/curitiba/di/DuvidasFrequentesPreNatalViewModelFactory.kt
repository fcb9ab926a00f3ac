/*
 * Constructs a DuvidasFrequentesPreNatalViewModel whose single dependency is fetched from the Koin
 * scope by its parameter type.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.DuvidasFrequentesPreNatalViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object DuvidasFrequentesPreNatalViewModelFactory : Function2<Scope, ParametersHolder, DuvidasFrequentesPreNatalViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DuvidasFrequentesPreNatalViewModel {
        // Any ParametersHolder values are ignored, and only scope definitions feed the
        // constructor.
        return DuvidasFrequentesPreNatalViewModel(
            scope.get(),
        )
    }
}
