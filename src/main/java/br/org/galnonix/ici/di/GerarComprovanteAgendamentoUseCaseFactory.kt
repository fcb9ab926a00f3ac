/*
 * Koin definition building GerarComprovanteAgendamentoUseCase with a single dependency taken from
 * the resolving scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.GerarComprovanteAgendamentoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GerarComprovanteAgendamentoUseCaseFactory :
    Function2<Scope, ParametersHolder, GerarComprovanteAgendamentoUseCase> {
    /**
     * scope.get() is evaluated on every call rather than cached by this object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GerarComprovanteAgendamentoUseCase =
        GerarComprovanteAgendamentoUseCase(scope.get())
}
