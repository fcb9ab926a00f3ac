/*
 * Supplies Koin with a FotoBarrigaViewModel whose two dependencies come from the given scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes.FotoBarrigaViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object FotoBarrigaViewModelFactory : Function2<Scope, ParametersHolder, FotoBarrigaViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): FotoBarrigaViewModel {
        // Changing a constructor parameter type changes which definition each lookup fetches.
        return FotoBarrigaViewModel(
            scope.get(),
            scope.get()
        )
    }
}
