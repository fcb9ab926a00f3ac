/*
 * Lets Koin create a GetConsultasExamesAgendadosUseCase by resolving its single constructor
 * dependency from the scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetConsultasExamesAgendadosUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetConsultasExamesAgendadosUseCaseFactory :

    (Scope, ParametersHolder) -> GetConsultasExamesAgendadosUseCase {

    /**
     * The type comes from the constructor parameter, and param is ignored, so injected parameters
     * have no effect.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetConsultasExamesAgendadosUseCase =
        GetConsultasExamesAgendadosUseCase(scope.get())
}
