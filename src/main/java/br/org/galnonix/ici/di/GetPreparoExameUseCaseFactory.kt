/*
 * Supplies Koin with a GetPreparoExameUseCase built from one dependency resolved out of the scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetPreparoExameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPreparoExameUseCaseFactory : (Scope, ParametersHolder) -> GetPreparoExameUseCase {

    /**
     * The type is inferred from the constructor parameter, and param is ignored.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetPreparoExameUseCase =
        GetPreparoExameUseCase(scope.get())
}
