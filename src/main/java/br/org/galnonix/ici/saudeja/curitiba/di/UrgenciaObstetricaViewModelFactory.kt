/*
 * Constructs an UrgenciaObstetricaViewModel for Koin, fetching its single dependency from the
 * scope by parameter type.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.UrgenciaObstetricaViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object UrgenciaObstetricaViewModelFactory : Function2<Scope, ParametersHolder, UrgenciaObstetricaViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): UrgenciaObstetricaViewModel {
        // A missing definition for that type makes Koin throw instead of returning.
        return UrgenciaObstetricaViewModel(
            scope.get(),
        )
    }
}
