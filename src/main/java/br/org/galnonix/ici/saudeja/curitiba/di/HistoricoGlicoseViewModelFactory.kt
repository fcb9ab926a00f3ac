/*
 * Supplies Koin with a HistoricoGlicoseViewModel whose sole constructor argument is looked up in
 * the given scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico.HistoricoGlicoseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoricoGlicoseViewModelFactory : (Scope, ParametersHolder) -> HistoricoGlicoseViewModel {
    /**
     * Koin throws if the scope has no definition for that argument's type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoricoGlicoseViewModel =
        HistoricoGlicoseViewModel(scope.get(), )
}
