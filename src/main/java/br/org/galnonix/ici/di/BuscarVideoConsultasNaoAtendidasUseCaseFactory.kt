/*
 * Koin definition that constructs BuscarVideoConsultasNaoAtendidasUseCase, passing it a single
 * dependency resolved from the scope it runs in.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuscarVideoConsultasNaoAtendidasUseCaseFactory :
    Function2<Scope, ParametersHolder, BuscarVideoConsultasNaoAtendidasUseCase> {
    /**
     * Type inference on scope.get() picks the constructor's parameter type, and the parameters are
     * ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BuscarVideoConsultasNaoAtendidasUseCase = BuscarVideoConsultasNaoAtendidasUseCase(scope.get())
}
