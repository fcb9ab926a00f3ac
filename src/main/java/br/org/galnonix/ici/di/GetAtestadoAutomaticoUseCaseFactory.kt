/*
 * Koin definition for GetAtestadoAutomaticoUseCase that injects its one constructor argument from
 * the scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetAtestadoAutomaticoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAtestadoAutomaticoUseCaseFactory :
    Function2<Scope, ParametersHolder, GetAtestadoAutomaticoUseCase> {
    /**
     * The dependency type is inferred from the constructor, and parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAtestadoAutomaticoUseCase =
        GetAtestadoAutomaticoUseCase(scope.get())
}
