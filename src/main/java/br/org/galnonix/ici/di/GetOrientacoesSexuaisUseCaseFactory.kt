/*
 * Builds a GetOrientacoesSexuaisUseCase for Koin, resolving its single constructor dependency from
 * the requesting scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetOrientacoesSexuaisUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetOrientacoesSexuaisUseCaseFactory : (Scope, ParametersHolder) -> GetOrientacoesSexuaisUseCase {

    /**
     * scope.get() resolves by the inferred parameter type, and param is not read.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetOrientacoesSexuaisUseCase =
        GetOrientacoesSexuaisUseCase(scope.get())
}
