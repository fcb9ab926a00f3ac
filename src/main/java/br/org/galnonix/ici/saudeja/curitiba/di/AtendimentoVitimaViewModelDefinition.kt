/*
 * Koin definition that builds an AtendimentoVitimaViewModel, resolving its single use case from
 * the Scope it is invoked with.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima.AtendimentoVitimaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AtendimentoVitimaViewModelDefinition :
    Function2<Scope, ParametersHolder, AtendimentoVitimaViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder): AtendimentoVitimaViewModel {
        // get() infers the requested type from the constructor parameter, so that type must be
        // registered in a loaded module.
        return AtendimentoVitimaViewModel(
            buscarUrgenciaAtendimentoViolenciaUseCase = viewModel.get(),
        )
    }
}
