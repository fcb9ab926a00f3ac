/*
 * Gives Koin a factory for PreparoExameViewModel, resolving the use case that records acceptance
 * of exam preparation from the calling scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo.PreparoExameViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.SetAceitePreparoUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreparoExameViewModelCreator : Function2<Scope, ParametersHolder, PreparoExameViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreparoExameViewModel {
        // This is the view model's single dependency, so a missing definition fails when the view
        // model is created.
        return PreparoExameViewModel(
            scope.get<SetAceitePreparoUseCase>()
        )
    }
}
