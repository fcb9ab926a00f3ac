/*
 * Lets Koin create a ConsultarProcAgendarConsultaUseCase by resolving its single constructor
 * dependency from the scope handed in.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultarProcAgendarConsultaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsultarProcAgendarConsultaUseCaseFactory : (Scope, ParametersHolder) -> ConsultarProcAgendarConsultaUseCase {

    /**
     * Koin throws if the scope holds no definition for the inferred parameter type, and the
     * parameters holder goes unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConsultarProcAgendarConsultaUseCase =
        ConsultarProcAgendarConsultaUseCase(scope.get())
}
