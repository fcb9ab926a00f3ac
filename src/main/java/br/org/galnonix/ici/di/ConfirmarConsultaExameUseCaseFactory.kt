/*
 * Builds a ConfirmarConsultaExameUseCase for Koin from one dependency that it resolves out of the
 * requesting scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.ConfirmarConsultaExameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfirmarConsultaExameUseCaseFactory :

    (Scope, ParametersHolder) -> ConfirmarConsultaExameUseCase {

    /**
     * The type to resolve comes from the constructor parameter, and param is ignored, so callers
     * gain nothing by passing values.
     */
    override fun invoke(
        scope: Scope,
        param: ParametersHolder
    ): ConfirmarConsultaExameUseCase =
        ConfirmarConsultaExameUseCase(scope.get())
}
