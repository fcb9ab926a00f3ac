/*
 * Provides Koin with a factory for LocalUnidadeSaudeViewModel, which takes no constructor
 * arguments.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalUnidadeSaudeViewModelCreator : Function2<Scope, ParametersHolder, LocalUnidadeSaudeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocalUnidadeSaudeViewModel {
        // Nothing is resolved from the scope, so this creation does not depend on any module
        // definition.
        return LocalUnidadeSaudeViewModel()
    }
}
