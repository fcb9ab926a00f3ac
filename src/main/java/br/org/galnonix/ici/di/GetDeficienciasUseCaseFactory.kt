/*
 * Builds a GetDeficienciasUseCase for Koin, resolving its one constructor dependency from the
 * given scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetDeficienciasUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetDeficienciasUseCaseFactory : (Scope, ParametersHolder) -> GetDeficienciasUseCase {

    /**
     * scope.get() infers its type from the constructor, and param is not read.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetDeficienciasUseCase =
        GetDeficienciasUseCase(scope.get())
}
