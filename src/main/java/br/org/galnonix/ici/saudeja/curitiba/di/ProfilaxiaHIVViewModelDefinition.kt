/*
 * Koin definition that builds a ProfilaxiaHIVViewModel with buscarUnidadesUrgencia resolved from
 * the Scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfilaxiaHIVViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfilaxiaHIVViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder): ProfilaxiaHIVViewModel {
        // A missing definition makes get() throw when this view model is requested, not at app
        // start.
        return ProfilaxiaHIVViewModel(
            buscarUnidadesUrgencia = viewModel.get(),
        )
    }
}
