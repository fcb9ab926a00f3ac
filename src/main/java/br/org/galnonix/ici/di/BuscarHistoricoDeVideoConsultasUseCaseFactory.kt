/*
 * Creates BuscarHistoricoDeVideoConsultasUseCase for Koin, injecting the one dependency its
 * constructor takes from the scope doing the resolution.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarHistoricoDeVideoConsultasUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuscarHistoricoDeVideoConsultasUseCaseFactory :
    Function2<Scope, ParametersHolder, BuscarHistoricoDeVideoConsultasUseCase> {
    /**
     * Lookup happens on each invocation, so a missing definition surfaces when this use case is
     * first requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BuscarHistoricoDeVideoConsultasUseCase = BuscarHistoricoDeVideoConsultasUseCase(scope.get())
}
