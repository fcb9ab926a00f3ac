/*
 * Creates an EstaNaHoraViewModel on each call, resolving both constructor arguments from the Koin
 * scope by type.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.EstaNaHoraViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object EstaNaHoraViewModelFactory : Function2<Scope, ParametersHolder, EstaNaHoraViewModel> {
    /**
     * Call-time parameters in it are not used.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): EstaNaHoraViewModel {
        return EstaNaHoraViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
