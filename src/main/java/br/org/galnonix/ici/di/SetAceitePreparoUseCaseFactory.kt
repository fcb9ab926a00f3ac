/*
 * Lets Koin create a SetAceitePreparoUseCase by resolving its single constructor dependency from
 * the given scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.SetAceitePreparoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetAceitePreparoUseCaseFactory : (Scope, ParametersHolder) -> SetAceitePreparoUseCase {

    /**
     * Resolution uses the constructor parameter's type, and param is left unused.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): SetAceitePreparoUseCase =
        SetAceitePreparoUseCase(scope.get())
}
