/*
 * Builds a GaleriaFotosBarrigaViewModel for Koin from four dependencies resolved in the given
 * scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.GaleriaFotosBarrigaViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object GaleriaFotosBarrigaViewModelFactory : Function2<Scope, ParametersHolder, GaleriaFotosBarrigaViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): GaleriaFotosBarrigaViewModel {
        // Each of the four lookups is typed by its constructor parameter, and one missing
        // definition stops the whole construction.
        return GaleriaFotosBarrigaViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
