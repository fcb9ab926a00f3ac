/*
 * Koin definition producing InserirNaFilaProcAgendarConsultaUseCase, with its constructor's one
 * dependency resolved from the scope Koin passes in.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.InserirNaFilaProcAgendarConsultaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InserirNaFilaProcAgendarConsultaUseCaseFactory :
    Function2<Scope, ParametersHolder, InserirNaFilaProcAgendarConsultaUseCase> {
    /**
     * Each call builds a new instance, and a missing definition for the dependency makes Koin fail
     * here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InserirNaFilaProcAgendarConsultaUseCase = InserirNaFilaProcAgendarConsultaUseCase(scope.get())
}
