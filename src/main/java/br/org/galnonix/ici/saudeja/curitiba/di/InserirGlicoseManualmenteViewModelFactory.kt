/*
 * Produces an InserirGlicoseManualmenteViewModel for Koin, pulling its one dependency from the
 * scope it is given.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.inserirmanualmente.InserirGlicoseManualmenteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InserirGlicoseManualmenteViewModelFactory : (Scope, ParametersHolder) -> InserirGlicoseManualmenteViewModel {
    /**
     * A new ViewModel object is built on every call, and the parameters argument goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InserirGlicoseManualmenteViewModel =
        InserirGlicoseManualmenteViewModel(scope.get(), )
}
