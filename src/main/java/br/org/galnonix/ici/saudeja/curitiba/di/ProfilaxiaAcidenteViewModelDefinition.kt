/*
 * Koin definition that builds a ProfilaxiaAcidenteViewModel with buscarUnidadesUrgencia resolved
 * from the Scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente.ProfilaxiaAcidenteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfilaxiaAcidenteViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfilaxiaAcidenteViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder): ProfilaxiaAcidenteViewModel {
        // The requested type comes from the constructor parameter, so no explicit type argument is
        // passed to get().
        return ProfilaxiaAcidenteViewModel(
            buscarUnidadesUrgencia = viewModel.get(),
        )
    }
}
