/*
 * Supplies Koin with a factory for ComprovanteAtendimentoCapsViewModel, which resolves its only
 * dependency, GetComprovanteCapsUseCase, from the scope passed to invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps.ComprovanteAtendimentoCapsViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetComprovanteCapsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComprovanteAtendimentoCapsViewModelCreator : Function2<Scope, ParametersHolder, ComprovanteAtendimentoCapsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ComprovanteAtendimentoCapsViewModel {
        // Resolution happens on every call, so the view model gets whatever instance the scope's
        // definition yields at that moment.
        return ComprovanteAtendimentoCapsViewModel(
            scope.get<GetComprovanteCapsUseCase>()
        )
    }
}
