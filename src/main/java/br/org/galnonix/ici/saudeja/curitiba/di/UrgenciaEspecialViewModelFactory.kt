/*
 * Creates an UrgenciaEspecialViewModel for Koin from one dependency found in the calling scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial.UrgenciaEspecialViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object UrgenciaEspecialViewModelFactory : Function2<Scope, ParametersHolder, UrgenciaEspecialViewModel> {
    /**
     * Values passed through it are ignored, and only scope definitions are used.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): UrgenciaEspecialViewModel {
        return UrgenciaEspecialViewModel(
            scope.get(),
        )
    }
}
